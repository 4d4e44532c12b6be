/*
 * Models a nested settings tree that can be sent through an Android Parcel. The root holds three
 * int status flags, an untyped date range and a list of EventListDTO. Each EventListDTO holds
 * three int flags, a type string and one InfoDTO, which holds a title, an untyped date range and a
 * list of ContentDTO title/info pairs. At every level the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The Object-typed date range fields are never
 * written, so they come back null after a parcel round trip.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Action51Bean implements Parcelable {
    /**
     * Parcel calls this factory to rebuild the root; the nested list is rebuilt in turn through
     * EventListDTO.CREATOR.
     */
    public static final Creator<Action51Bean> CREATOR = new Creator<Action51Bean>() {
        @Override
        public Action51Bean createFromParcel(Parcel in) {
            return new Action51Bean(in);
        }

        @Override
        public Action51Bean[] newArray(int size) {
            return new Action51Bean[size];
        }
    };

    private int home_btn_status;
    private int popup_box_status;
    private int show_top_status;
    /**
     * Declared as Object and left out of the parcel, so whatever the setter stored is lost when
     * the bean is unparcelled.
     */
    private Object event_date_range;
    private List<EventListDTO> event_list;

    /**
     * Reads the three ints and then the typed list, matching the write order in writeToParcel. A
     * null list was written as a -1 length marker, and createTypedArrayList turns that marker back
     * into null rather than an empty list.
     */
    public Action51Bean(Parcel in) {
        home_btn_status = in.readInt();
        popup_box_status = in.readInt();
        show_top_status = in.readInt();
        event_list = in.createTypedArrayList(EventListDTO.CREATOR);
    }

    public Object getEvent_date_range() {
        return event_date_range;
    }

    public List<EventListDTO> getEvent_list() {
        return event_list;
    }

    public int getHome_btn_status() {
        return home_btn_status;
    }

    public int getShow_top_status() {
        return show_top_status;
    }

    /**
     * Returns the stored int as is; a caller needing a boolean has to compare the value itself.
     */
    public int isPopup_box_status() {
        return popup_box_status;
    }

    public void setEvent_date_range(Object event_date_range) {
        this.event_date_range = event_date_range;
    }

    public void setEvent_list(List<EventListDTO> event_list) {
        this.event_list = event_list;
    }

    public void setHome_btn_status(int home_btn_status) {
        this.home_btn_status = home_btn_status;
    }

    public void setPopup_box_status(int popup_box_status) {
        this.popup_box_status = popup_box_status;
    }

    public void setShow_top_status(int show_top_status) {
        this.show_top_status = show_top_status;
    }

    @Override
    public int describeContents() {
        // Zero because none of the parcelled fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: three ints, then the list. Reordering any line without
        // changing the constructor the same way makes every later field read the wrong bytes.
        dest.writeInt(home_btn_status);
        dest.writeInt(popup_box_status);
        dest.writeInt(show_top_status);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel, so every EventListDTO must be non-null.
        dest.writeTypedList(event_list);
    }

    /**
     * One event entry. Its fields are written and read in the order status, nav_status,
     * statistics_status, type, info.
     */
    public static class EventListDTO implements Parcelable {
        public static final Creator<EventListDTO> CREATOR = new Creator<EventListDTO>() {
            @Override
            public EventListDTO createFromParcel(Parcel in) {
                return new EventListDTO(in);
            }

            @Override
            public EventListDTO[] newArray(int size) {
                return new EventListDTO[size];
            }
        };
        private int status;
        private int nav_status;
        private int statistics_status;
        private String type;
        private InfoDTO info;

        public EventListDTO(Parcel in) {
            status = in.readInt();
            nav_status = in.readInt();
            statistics_status = in.readInt();
            type = in.readString();
            // readParcelable needs a class loader that can find InfoDTO, because writeParcelable
            // records the concrete class name ahead of the data. A null info round-trips as null.
            info = in.readParcelable(InfoDTO.class.getClassLoader());
        }

        public InfoDTO getInfo() {
            return info;
        }

        public int getNav_status() {
            return nav_status;
        }

        public int getStatistics_status() {
            return statistics_status;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public void setNav_status(int nav_status) {
            this.nav_status = nav_status;
        }

        public void setStatistics_status(int statistics_status) {
            this.statistics_status = statistics_status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeInt(nav_status);
            dest.writeInt(statistics_status);
            dest.writeString(type);
            // Passes the flags through so the nested InfoDTO is written under the same rules as
            // its parent.
            dest.writeParcelable(info, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Title plus a list of content rows. date_range is kept only in memory and is not
         * parcelled.
         */
        public static class InfoDTO implements Parcelable {
            public static final Creator<InfoDTO> CREATOR = new Creator<InfoDTO>() {
                @Override
                public InfoDTO createFromParcel(Parcel in) {
                    return new InfoDTO(in);
                }

                @Override
                public InfoDTO[] newArray(int size) {
                    return new InfoDTO[size];
                }
            };
            private String title;
            private Object date_range;
            private List<ContentDTO> content;

            /**
             * Reads title and then the content list, matching writeToParcel; a null list comes
             * back null.
             */
            public InfoDTO(Parcel in) {
                title = in.readString();
                content = in.createTypedArrayList(ContentDTO.CREATOR);
            }

            public List<ContentDTO> getContent() {
                return content;
            }

            public Object getDate_range() {
                return date_range;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(List<ContentDTO> content) {
                this.content = content;
            }

            public void setDate_range(Object date_range) {
                this.date_range = date_range;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                // As in the root, each ContentDTO in the list must be non-null, since each is
                // written through its own writeToParcel.
                dest.writeTypedList(content);
            }

            /**
             * Leaf of the tree: two strings, written and read as title first, then info.
             */
            public static class ContentDTO implements Parcelable {
                public static final Creator<ContentDTO> CREATOR = new Creator<ContentDTO>() {
                    @Override
                    public ContentDTO createFromParcel(Parcel in) {
                        return new ContentDTO(in);
                    }

                    @Override
                    public ContentDTO[] newArray(int size) {
                        return new ContentDTO[size];
                    }
                };
                private String title;
                private String info;

                /**
                 * A null string written by writeString reads back as null, so an absent title or
                 * info survives the round trip.
                 */
                public ContentDTO(Parcel in) {
                    title = in.readString();
                    info = in.readString();
                }

                public String getInfo() {
                    return info;
                }

                public String getTitle() {
                    return title;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(title);
                    dest.writeString(info);
                }
            }
        }
    }
}
