/*
 * Holds a shipment tracking result: carrier codes, a success flag, state values, sender and
 * receiver coordinates, an estimated delivery time, map links, three lists of TracesBean points
 * and an ExpressCompanyBean. The bean can be passed between components by Java serialization or as
 * an Android Parcelable. For Parcelable, writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with matching types. The nested TracesBean and ExpressCompanyBean
 * follow the same pattern, and the outer class relies on their CREATOR fields to rebuild its lists
 * and its company object.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class KDNiaoBean implements Serializable,Parcelable{

    /**
     * Several fields start with a capital letter; setters that take a lower-case parameter assign
     * them without this, which works only because the two names differ in case.
     */
    private String EBusinessID;
    private String ShipperCode;
    private boolean Success;
    private String LogisticCode;
    private String SenderCityLatAndLng;
    private String ReceiverCityLatAndLng;
    private String State;
    private String CityIsNull;
    private String StateEx;
    private String Location;
    private String EstimatedDeliveryTime;
    private String RouteMapUrl;
    private List<TracesBean> tracks;
    /**
     * Coordinates and PreCoordinates reuse TracesBean for their points, so their entries have the
     * same five string fields as tracks.
     */
    private List<TracesBean> Coordinates;
    private List<TracesBean> PreCoordinates;
    private String map_url;

    /**
     * Written with writeParcelable, so its class name is stored along with it and resolved through
     * a class loader in the Parcel constructor.
     */
    private ExpressCompanyBean express_company;
    private String express_code;

    public String getCityIsNull() {
        return CityIsNull;
    }

    public List<TracesBean> getCoordinates() {
        return Coordinates;
    }

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getEstimatedDeliveryTime() {
        return EstimatedDeliveryTime;
    }

    public String getExpress_code() {
        return express_code;
    }

    public ExpressCompanyBean getExpress_company() {
        return express_company;
    }

    public String getLocation() {
        return Location;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getMap_url() {
        return map_url;
    }

    public List<TracesBean> getPreCoordinates() {
        return PreCoordinates;
    }

    public String getReceiverCityLatAndLng() {
        return ReceiverCityLatAndLng;
    }

    public String getRouteMapUrl() {
        return RouteMapUrl;
    }

    public String getSenderCityLatAndLng() {
        return SenderCityLatAndLng;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public String getState() {
        return State;
    }

    public String getStateEx() {
        return StateEx;
    }

    public List<TracesBean> getTracks() {
        return tracks;
    }

    /**
     * The boolean getter uses the is prefix, unlike the get methods for the other fields.
     */
    public boolean isSuccess() {
        return Success;
    }

    /**
     * CityIsNull is the field and cityIsNull the parameter; renaming the parameter to the field's
     * exact name would turn this line into a self-assignment.
     */
    public void setCityIsNull(String cityIsNull) {
        CityIsNull = cityIsNull;
    }

    public void setCoordinates(List<TracesBean> coordinates) {
        Coordinates = coordinates;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        EstimatedDeliveryTime = estimatedDeliveryTime;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setExpress_company(ExpressCompanyBean express_company) {
        this.express_company = express_company;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public void setPreCoordinates(List<TracesBean> preCoordinates) {
        PreCoordinates = preCoordinates;
    }

    public void setReceiverCityLatAndLng(String receiverCityLatAndLng) {
        ReceiverCityLatAndLng = receiverCityLatAndLng;
    }

    public void setRouteMapUrl(String routeMapUrl) {
        RouteMapUrl = routeMapUrl;
    }

    public void setSenderCityLatAndLng(String senderCityLatAndLng) {
        SenderCityLatAndLng = senderCityLatAndLng;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStateEx(String stateEx) {
        StateEx = stateEx;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setTracks(List<TracesBean> tracks) {
        this.tracks = tracks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.EBusinessID);
        dest.writeString(this.ShipperCode);
        // Success goes out as byte 1 for true and byte 0 for false, and the constructor turns it
        // back into a boolean.
        dest.writeByte(this.Success ? (byte) 1 : (byte) 0);
        dest.writeString(this.LogisticCode);
        dest.writeString(this.SenderCityLatAndLng);
        dest.writeString(this.ReceiverCityLatAndLng);
        dest.writeString(this.State);
        dest.writeString(this.CityIsNull);
        dest.writeString(this.StateEx);
        dest.writeString(this.Location);
        dest.writeString(this.EstimatedDeliveryTime);
        dest.writeString(this.RouteMapUrl);
        // writeTypedList records the list size and then writes each TracesBean through its own
        // writeToParcel; a null list is recorded so that createTypedArrayList returns null when
        // reading.
        dest.writeTypedList(this.tracks);
        dest.writeTypedList(this.Coordinates);
        dest.writeTypedList(this.PreCoordinates);
        dest.writeString(this.map_url);
        // Passes flags on to the company bean; its class name is written first so that
        // readParcelable can find the matching CREATOR.
        dest.writeParcelable(this.express_company, flags);
        dest.writeString(this.express_code);
    }

    /**
     * Leaves every field at its default, with null lists, null strings and Success false, for code
     * that builds the bean field by field.
     */
    public KDNiaoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, the third value is the Success
     * byte, and any nonzero byte becomes true.
     */
    public KDNiaoBean(Parcel in) {
        this.EBusinessID = in.readString();
        this.ShipperCode = in.readString();
        this.Success = in.readByte() != 0;
        this.LogisticCode = in.readString();
        this.SenderCityLatAndLng = in.readString();
        this.ReceiverCityLatAndLng = in.readString();
        this.State = in.readString();
        this.CityIsNull = in.readString();
        this.StateEx = in.readString();
        this.Location = in.readString();
        this.EstimatedDeliveryTime = in.readString();
        this.RouteMapUrl = in.readString();
        // Each list is rebuilt as a new ArrayList through TracesBean.CREATOR, in the same order as
        // tracks, Coordinates and PreCoordinates were written.
        this.tracks = in.createTypedArrayList(TracesBean.CREATOR);
        this.Coordinates = in.createTypedArrayList(TracesBean.CREATOR);
        this.PreCoordinates = in.createTypedArrayList(TracesBean.CREATOR);
        this.map_url = in.readString();
        // Uses ExpressCompanyBean's class loader so the stored class name can be resolved when the
        // bean is read.
        this.express_company = in.readParcelable(ExpressCompanyBean.class.getClassLoader());
        this.express_code = in.readString();
    }

    /**
     * Required by Parcelable: Android looks up this static field to rebuild a KDNiaoBean from a
     * Parcel or to create a typed array of them.
     */
    public static final Creator<KDNiaoBean> CREATOR = new Creator<KDNiaoBean>() {
        @Override
        public KDNiaoBean createFromParcel(Parcel source) {
            return new KDNiaoBean(source);
        }

        @Override
        public KDNiaoBean[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new KDNiaoBean[size];
        }
    };

    /**
     * One tracking point made of a time, a station text, a location, an action and a coordinate
     * string, all plain strings passed through as given.
     */
    public static class TracesBean implements Serializable, Parcelable {

        public TracesBean() {
        }

        private String AcceptTime;
        private String AcceptStation;
        private String Location;
        private String Action;
        private String LatAndLng;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public String getAction() {
            return Action;
        }

        public String getLatAndLng() {
            return LatAndLng;
        }

        public String getLocation() {
            return Location;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }

        public void setAction(String action) {
            Action = action;
        }

        public void setLatAndLng(String latAndLng) {
            LatAndLng = latAndLng;
        }

        public void setLocation(String location) {
            Location = location;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The five strings are written in the same order in which the Parcel constructor below
            // reads them.
            dest.writeString(this.AcceptTime);
            dest.writeString(this.AcceptStation);
            dest.writeString(this.Location);
            dest.writeString(this.Action);
            dest.writeString(this.LatAndLng);
        }

        public TracesBean(Parcel in) {
            this.AcceptTime = in.readString();
            this.AcceptStation = in.readString();
            this.Location = in.readString();
            this.Action = in.readString();
            this.LatAndLng = in.readString();
        }

        public static final Creator<TracesBean> CREATOR = new Creator<TracesBean>() {
            @Override
            public TracesBean createFromParcel(Parcel source) {
                return new TracesBean(source);
            }

            @Override
            public TracesBean[] newArray(int size) {
                return new TracesBean[size];
            }
        };
    }

    /**
     * Holds a carrier's id, name and kdniao_code. Its only constructor reads from a Parcel, so the
     * class has no no-arg constructor.
     */
    public static class ExpressCompanyBean implements Serializable, android.os.Parcelable {

        private String id;
        private String name;
        private String kdniao_code;

        public String getId() {
            return id;
        }

        public String getKdniao_code() {
            return kdniao_code;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKdniao_code(String kdniao_code) {
            this.kdniao_code = kdniao_code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, name, kdniao_code must match the reads in the constructor below.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.kdniao_code);
        }

        public ExpressCompanyBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.kdniao_code = in.readString();
        }

        public static final Parcelable.Creator<ExpressCompanyBean> CREATOR = new Parcelable.Creator<ExpressCompanyBean>() {
            @Override
            public ExpressCompanyBean createFromParcel(Parcel source) {
                return new ExpressCompanyBean(source);
            }

            @Override
            public ExpressCompanyBean[] newArray(int size) {
                return new ExpressCompanyBean[size];
            }
        };
    }
}
