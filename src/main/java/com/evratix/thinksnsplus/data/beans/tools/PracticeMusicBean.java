/*
 * Defines a nested, mutable value tree with no behavior beyond reading and writing fields: the
 * top-level object holds a list of ChildDTO records and its own list of MusicScoresDTO records,
 * and each ChildDTO in turn holds its own score list and an InstrumentDTO. Several leaf classes
 * share the same five fields (mime, node, size, url, vendor), some with an added width/height
 * pair. No class declares a constructor, so each instance starts empty from the implicit public
 * no-argument constructor and is filled one setter at a time; nothing is validated, derived or
 * synchronized. Same-named nested classes at different depths are separate, incompatible types.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.util.List;

/**
 * Top of the tree. Reference fields start as null and int fields as 0 until a setter runs, so a
 * freshly constructed bean reports an id of 0 and a null child list. Code walking the tree must
 * null-check each list and nested object before using it, because no getter here substitutes an
 * empty value.
 */
public class PracticeMusicBean {

    /**
     * The element type resolves to the member class PracticeMusicBean.ChildDTO declared below. The
     * list reference is stored and returned exactly as given, with no copy, so elements added or
     * removed through getChild() change what every holder of this bean sees.
     */
    private List<ChildDTO> child;
    /**
     * Timestamps are kept as raw strings with no parsing or format check, so ordering them with
     * compareTo is purely textual and matches time order only when every value uses the same
     * fixed-width layout.
     */
    private String created_at;
    /**
     * Resolves to PracticeMusicBean.IconDTO, not to ChildDTO.IconDTO; the two classes have
     * identical fields but are distinct types, so an icon cannot be moved between the top level
     * and a child without copying its values into a new object of the other class.
     */
    private IconDTO icon;
    /**
     * A primitive int, so an id that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int id;
    /**
     * The counters are independent fields with no total computed: setting published_count to 3 and
     * unpublished_count to 2 leaves item_count at whatever it already held, which is 0 if its
     * setter never ran.
     */
    private int item_count;
    /**
     * Declared as Object, so any value of any runtime type, or null, can be stored; a reader must
     * test with instanceof before casting, since a wrong cast throws ClassCastException.
     */
    private Object level;
    /**
     * Holds PracticeMusicBean.MusicScoresDTO elements, which differ from the
     * ChildDTO.MusicScoresDTO elements held under each child: for example svg is typed SvgDTO here
     * but Object there, so code written against one score list does not compile against the other.
     */
    private List<MusicScoresDTO> music_scores;
    private String name;
    /**
     * A plain int that no code here links to any other record's id; an unset value reads as 0.
     */
    private int parent_id;
    private int published_count;
    private int sort;
    private int trashed_count;
    private String type;
    private int unpublished_count;
    private String updated_at;
    /**
     * Typed String here, while ChildDTO keeps the same-named field as Object and each score keeps
     * it as int. Numeric use needs Integer.parseInt, which throws NumberFormatException on null or
     * non-digit text, and string comparison is textual, so "10".compareTo("9") is negative.
     */
    private String views_count;

    /**
     * Returns the stored reference itself; it is null until setChild runs, so iterating the result
     * without a check throws NullPointerException on an empty bean.
     */
    public List<ChildDTO> getChild() {
        return child;
    }

    public String getCreated_at() {
        return created_at;
    }

    public IconDTO getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getItem_count() {
        return item_count;
    }

    public Object getLevel() {
        return level;
    }

    public List<MusicScoresDTO> getMusic_scores() {
        return music_scores;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getPublished_count() {
        return published_count;
    }

    public int getSort() {
        return sort;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public String getType() {
        return type;
    }

    public int getUnpublished_count() {
        return unpublished_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getViews_count() {
        return views_count;
    }

    /**
     * Stores the caller's list as is: passing null clears the children, and later edits the caller
     * makes to that same list show up here too.
     */
    public void setChild(List<ChildDTO> child) {
        this.child = child;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setIcon(IconDTO icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    /**
     * Same sharing rule as setChild: the list is kept by reference, and null is accepted without
     * complaint.
     */
    public void setMusic_scores(List<MusicScoresDTO> music_scores) {
        this.music_scores = music_scores;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPublished_count(int published_count) {
        this.published_count = published_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnpublished_count(int unpublished_count) {
        this.unpublished_count = unpublished_count;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Accepts any String, including null or text that is not a number; no parsing happens here.
     */
    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    /**
     * Score record for the top-level list. Being a static nested class, it can be created without
     * an enclosing PracticeMusicBean, and its own member types PivotDTO, ScoreDataDTO, SvgDTO,
     * MidDTO and CoverDTO are what the unqualified names in its fields resolve to.
     */
    public static class MusicScoresDTO {
        /**
         * The fields typed Object (audio, author_topped_at, category_topped_at, deleted_at,
         * fingering, level, recommend_at, svg2, topped_at, video) accept any value and carry no
         * structure the compiler can check, so each read needs an instanceof test before use.
         */
        private Object audio;
        private int author_id;
        private Object author_topped_at;
        private int category_id;
        private Object category_topped_at;
        private int comments_count;
        /**
         * Resolves to MusicScoresDTO.CoverDTO, which nests its own DimensionDTO; it is a different
         * class from ChildDTO.MusicScoresDTO.CoverDTO despite having the same fields.
         */
        private CoverDTO cover;
        private String created_at;
        private int creator_id;
        private Object deleted_at;
        private String description;
        /**
         * Object in this class but String in ChildDTO.MusicScoresDTO, so copying a score from one
         * type to the other needs a cast or toString step for this field.
         */
        private Object fingering;
        private int id;
        private String intro;
        private Object level;
        private int likes_count;
        private MidDTO mid;
        private int orders_count;
        private PivotDTO pivot;
        /**
         * An int with no unit or range enforced in this code; an unset price reads as 0, identical
         * to an explicit 0, and negative values are stored as given.
         */
        private int price;
        private Object recommend_at;
        /**
         * An int here but Object in the child score type, so the same-named getter returns
         * different types depending on which list the score came from.
         */
        private int render;
        private int score;
        /**
         * Typed ScoreDataDTO here, whereas the child score type holds score_data as a bare Object.
         */
        private ScoreDataDTO score_data;
        private int star;
        /**
         * No set of allowed values is enforced: any int passed to setStatus is stored unchanged.
         */
        private int status;
        private String subtitle;
        /**
         * svg is a typed SvgDTO while svg2 is a bare Object; in ChildDTO.MusicScoresDTO the typing
         * is reversed, with svg as Object and svg2 as Svg2DTO.
         */
        private SvgDTO svg;
        private Object svg2;
        private String title;
        private Object topped_at;
        private int type;
        private String updated_at;
        /**
         * Object here, but VideoDTO in the child score type.
         */
        private Object video;
        /**
         * An int here, unlike the String field of the same name on the top-level bean.
         */
        private int views_count;

        /**
         * Returns whatever was stored, which may be null or an object of any runtime type.
         */
        public Object getAudio() {
            return audio;
        }

        public int getAuthor_id() {
            return author_id;
        }

        public Object getAuthor_topped_at() {
            return author_topped_at;
        }

        public int getCategory_id() {
            return category_id;
        }

        public Object getCategory_topped_at() {
            return category_topped_at;
        }

        public int getComments_count() {
            return comments_count;
        }

        public CoverDTO getCover() {
            return cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCreator_id() {
            return creator_id;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public String getDescription() {
            return description;
        }

        public Object getFingering() {
            return fingering;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public Object getLevel() {
            return level;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public MidDTO getMid() {
            return mid;
        }

        public int getOrders_count() {
            return orders_count;
        }

        public PivotDTO getPivot() {
            return pivot;
        }

        public int getPrice() {
            return price;
        }

        public Object getRecommend_at() {
            return recommend_at;
        }

        public int getRender() {
            return render;
        }

        public int getScore() {
            return score;
        }

        /**
         * Returns null until setScore_data runs; callers must check before reading its url or
         * size.
         */
        public ScoreDataDTO getScore_data() {
            return score_data;
        }

        public int getStar() {
            return star;
        }

        public int getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        /**
         * Returns the typed SvgDTO reference, or null if none was set; the companion getSvg2
         * returns only Object.
         */
        public SvgDTO getSvg() {
            return svg;
        }

        /**
         * Returns an untyped value; a caller expecting a file record must test its runtime type
         * first.
         */
        public Object getSvg2() {
            return svg2;
        }

        public String getTitle() {
            return title;
        }

        public Object getTopped_at() {
            return topped_at;
        }

        public int getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Object getVideo() {
            return video;
        }

        public int getViews_count() {
            return views_count;
        }

        public void setAudio(Object audio) {
            this.audio = audio;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_topped_at(Object author_topped_at) {
            this.author_topped_at = author_topped_at;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_topped_at(Object category_topped_at) {
            this.category_topped_at = category_topped_at;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public void setCover(CoverDTO cover) {
            this.cover = cover;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreator_id(int creator_id) {
            this.creator_id = creator_id;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFingering(Object fingering) {
            this.fingering = fingering;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public void setMid(MidDTO mid) {
            this.mid = mid;
        }

        public void setOrders_count(int orders_count) {
            this.orders_count = orders_count;
        }

        public void setPivot(PivotDTO pivot) {
            this.pivot = pivot;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRecommend_at(Object recommend_at) {
            this.recommend_at = recommend_at;
        }

        public void setRender(int render) {
            this.render = render;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setScore_data(ScoreDataDTO score_data) {
            this.score_data = score_data;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSvg(SvgDTO svg) {
            this.svg = svg;
        }

        public void setSvg2(Object svg2) {
            this.svg2 = svg2;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopped_at(Object topped_at) {
            this.topped_at = topped_at;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public void setViews_count(int views_count) {
            this.views_count = views_count;
        }

        /**
         * A pair of int ids that is not tied to the enclosing score: nothing keeps category_id
         * here equal to the score's own category_id, or music_score_id equal to the score's id,
         * and both read as 0 until set.
         */
        public static class PivotDTO {
            private int category_id;
            private int music_score_id;

            public int getCategory_id() {
                return category_id;
            }

            public int getMusic_score_id() {
                return music_score_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setMusic_score_id(int music_score_id) {
                this.music_score_id = music_score_id;
            }
        }

        /**
         * Five-field record with the same shape as SvgDTO and MidDTO but declared as its own
         * class, so an instance of one cannot be assigned to a field typed as another.
         */
        public static class ScoreDataDTO {
            private String mime;
            private String node;
            /**
             * An int caps size at 2,147,483,647, so a larger value cannot be held here; an unset
             * size reads as 0.
             */
            private int size;
            /**
             * Stored as a plain String with no parsing or format check, so a null or malformed
             * value passes through unchanged.
             */
            private String url;
            private String vendor;

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }

        /**
         * Same five fields as ScoreDataDTO but a separate type; it backs the typed svg field of
         * the top-level score class only.
         */
        public static class SvgDTO {
            private String mime;
            private String node;
            /**
             * Same int range limit as the other size fields: at most 2,147,483,647, and 0 when
             * never set.
             */
            private int size;
            private String url;
            private String vendor;

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }

        /**
         * Same five-field shape again, as a distinct class used only for the mid field of this
         * score type.
         */
        public static class MidDTO {
            private String mime;
            private String node;
            private int size;
            private String url;
            private String vendor;

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }

        /**
         * Five-field record plus a nested DimensionDTO; the extra dimension reference is null
         * until setDimension runs, so reading width or height needs a null check first.
         */
        public static class CoverDTO {
            /**
             * Resolves to CoverDTO.DimensionDTO, the member class declared inside CoverDTO, not to
             * any other DimensionDTO in the file.
             */
            private DimensionDTO dimension;
            private String mime;
            private String node;
            private int size;
            private String url;
            private String vendor;

            public DimensionDTO getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionDTO dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            /**
             * Width and height are independent ints defaulting to 0, so an unset dimension reads
             * as 0 by 0; an aspect ratio computed by integer division, for example 800 / 0, throws
             * ArithmeticException, so a zero height must be handled first.
             */
            public static class DimensionDTO {
                private int height;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }

    /**
     * Icon record for the top-level bean only; ChildDTO and InstrumentDTO each declare their own
     * IconDTO with the same fields, and the three are not interchangeable.
     */
    public static class IconDTO {
        /**
         * Resolves to IconDTO.DimensionDTO, declared just below inside this class.
         */
        private DimensionDTO dimension;
        private String mime;
        private String node;
        private int size;
        private String url;
        private String vendor;

        public DimensionDTO getDimension() {
            return dimension;
        }

        public String getMime() {
            return mime;
        }

        public String getNode() {
            return node;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public void setDimension(DimensionDTO dimension) {
            this.dimension = dimension;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        /**
         * Same independent width and height ints as the other dimension classes, both 0 when
         * unset.
         */
        public static class DimensionDTO {
            private int height;
            private int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }

    /**
     * Child record under the top level. It declares its own IconDTO and MusicScoresDTO, which
     * shadow the top-level member classes of the same names inside ChildDTO, so every unqualified
     * use of those names in this class means the ChildDTO version; outside code must write
     * ChildDTO.IconDTO or ChildDTO.MusicScoresDTO to reach them.
     */
    public static class ChildDTO {
        private String created_at;
        /**
         * Object-typed, so any value or null is stored; there is no equivalent field on the
         * top-level bean.
         */
        private Object deleted_at;
        /**
         * Resolves to ChildDTO.IconDTO because the member class declared in ChildDTO shadows
         * PracticeMusicBean.IconDTO here.
         */
        private IconDTO icon;
        private int id;
        /**
         * instrument holds a nested object while instrument_id holds a separate int; nothing keeps
         * instrument_id equal to instrument.getId(), so a child can report instrument_id 5 with an
         * instrument whose id is 0.
         */
        private InstrumentDTO instrument;
        private int instrument_id;
        private int item_count;
        private Object level;
        /**
         * Elements are ChildDTO.MusicScoresDTO, so top-level score objects cannot be added to this
         * list without converting them field by field.
         */
        private List<MusicScoresDTO> music_scores;
        private String name;
        /**
         * A plain int that is not filled in from the enclosing bean: putting this child into the
         * top-level list leaves parent_id at 0 unless setParent_id is called.
         */
        private int parent_id;
        private int published_count;
        private int sort;
        private int trashed_count;
        /**
         * Object here, while the top-level bean stores type as String and InstrumentDTO stores it
         * as int.
         */
        private Object type;
        private int unpublished_count;
        private String updated_at;
        /**
         * Object here, String on the top-level bean and int on each score, so reading it
         * numerically needs a runtime type check first.
         */
        private Object views_count;

        public String getCreated_at() {
            return created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public IconDTO getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public InstrumentDTO getInstrument() {
            return instrument;
        }

        public int getInstrument_id() {
            return instrument_id;
        }

        public int getItem_count() {
            return item_count;
        }

        public Object getLevel() {
            return level;
        }

        /**
         * Returns the stored list reference, or null when setMusic_scores never ran.
         */
        public List<MusicScoresDTO> getMusic_scores() {
            return music_scores;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getPublished_count() {
            return published_count;
        }

        public int getSort() {
            return sort;
        }

        public int getTrashed_count() {
            return trashed_count;
        }

        public Object getType() {
            return type;
        }

        public int getUnpublished_count() {
            return unpublished_count;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Object getViews_count() {
            return views_count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setIcon(IconDTO icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the reference only; instrument_id is left untouched.
         */
        public void setInstrument(InstrumentDTO instrument) {
            this.instrument = instrument;
        }

        public void setInstrument_id(int instrument_id) {
            this.instrument_id = instrument_id;
        }

        public void setItem_count(int item_count) {
            this.item_count = item_count;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setMusic_scores(List<MusicScoresDTO> music_scores) {
            this.music_scores = music_scores;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setPublished_count(int published_count) {
            this.published_count = published_count;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTrashed_count(int trashed_count) {
            this.trashed_count = trashed_count;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUnpublished_count(int unpublished_count) {
            this.unpublished_count = unpublished_count;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setViews_count(Object views_count) {
            this.views_count = views_count;
        }

        /**
         * Icon record scoped to ChildDTO, identical in fields to the top-level IconDTO but a
         * distinct type.
         */
        public static class IconDTO {
            /**
             * Resolves to ChildDTO.IconDTO.DimensionDTO, the member declared inside this class.
             */
            private DimensionDTO dimension;
            private String mime;
            private String node;
            private int size;
            private String url;
            private String vendor;

            public DimensionDTO getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionDTO dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            /**
             * Independent width and height ints, each 0 until set.
             */
            public static class DimensionDTO {
                private int height;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Score record for a child's list. Compared with the top-level score class, fingering is
         * String, render and score_data and svg are Object, and svg2 and video are typed records,
         * so the two classes share field names but not field types.
         */
        public static class MusicScoresDTO {
            private Object audio;
            private int author_id;
            private Object author_topped_at;
            private int category_id;
            private Object category_topped_at;
            private int comments_count;
            private CoverDTO cover;
            private String created_at;
            private int creator_id;
            private Object deleted_at;
            private String description;
            /**
             * String here but Object in the top-level score type.
             */
            private String fingering;
            private int id;
            private String intro;
            private Object level;
            private int likes_count;
            private MidDTO mid;
            private int orders_count;
            private PivotDTO pivot;
            private int price;
            private Object recommend_at;
            /**
             * Object here, while the top-level score class keeps render as an int, so the value
             * needs a runtime type check before numeric use.
             */
            private Object render;
            private int score;
            /**
             * Untyped here, while the top-level score class types it as ScoreDataDTO.
             */
            private Object score_data;
            private int star;
            private int status;
            private String subtitle;
            /**
             * svg is untyped here, and svg2 below is the typed Svg2DTO, the reverse of the
             * top-level score class.
             */
            private Object svg;
            /**
             * Resolves to ChildDTO.MusicScoresDTO.Svg2DTO, declared further down in this class.
             */
            private Svg2DTO svg2;
            private String title;
            private Object topped_at;
            private int type;
            private String updated_at;
            /**
             * Typed VideoDTO here, while the top-level score class stores video as Object.
             */
            private VideoDTO video;
            private int views_count;

            public Object getAudio() {
                return audio;
            }

            public int getAuthor_id() {
                return author_id;
            }

            public Object getAuthor_topped_at() {
                return author_topped_at;
            }

            public int getCategory_id() {
                return category_id;
            }

            public Object getCategory_topped_at() {
                return category_topped_at;
            }

            public int getComments_count() {
                return comments_count;
            }

            public CoverDTO getCover() {
                return cover;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getCreator_id() {
                return creator_id;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public String getDescription() {
                return description;
            }

            public String getFingering() {
                return fingering;
            }

            public int getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public Object getLevel() {
                return level;
            }

            public int getLikes_count() {
                return likes_count;
            }

            public MidDTO getMid() {
                return mid;
            }

            public int getOrders_count() {
                return orders_count;
            }

            public PivotDTO getPivot() {
                return pivot;
            }

            public int getPrice() {
                return price;
            }

            public Object getRecommend_at() {
                return recommend_at;
            }

            /**
             * Returns an Object, unlike the int returned by the same-named getter on the top-level
             * score type.
             */
            public Object getRender() {
                return render;
            }

            public int getScore() {
                return score;
            }

            public Object getScore_data() {
                return score_data;
            }

            public int getStar() {
                return star;
            }

            public int getStatus() {
                return status;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public Object getSvg() {
                return svg;
            }

            /**
             * Returns the typed Svg2DTO, or null when none was set.
             */
            public Svg2DTO getSvg2() {
                return svg2;
            }

            public String getTitle() {
                return title;
            }

            public Object getTopped_at() {
                return topped_at;
            }

            public int getType() {
                return type;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            /**
             * Returns the typed VideoDTO reference, or null when setVideo never ran.
             */
            public VideoDTO getVideo() {
                return video;
            }

            public int getViews_count() {
                return views_count;
            }

            public void setAudio(Object audio) {
                this.audio = audio;
            }

            public void setAuthor_id(int author_id) {
                this.author_id = author_id;
            }

            public void setAuthor_topped_at(Object author_topped_at) {
                this.author_topped_at = author_topped_at;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setCategory_topped_at(Object category_topped_at) {
                this.category_topped_at = category_topped_at;
            }

            public void setComments_count(int comments_count) {
                this.comments_count = comments_count;
            }

            public void setCover(CoverDTO cover) {
                this.cover = cover;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setCreator_id(int creator_id) {
                this.creator_id = creator_id;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFingering(String fingering) {
                this.fingering = fingering;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public void setLikes_count(int likes_count) {
                this.likes_count = likes_count;
            }

            public void setMid(MidDTO mid) {
                this.mid = mid;
            }

            public void setOrders_count(int orders_count) {
                this.orders_count = orders_count;
            }

            public void setPivot(PivotDTO pivot) {
                this.pivot = pivot;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setRecommend_at(Object recommend_at) {
                this.recommend_at = recommend_at;
            }

            public void setRender(Object render) {
                this.render = render;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setScore_data(Object score_data) {
                this.score_data = score_data;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setSvg(Object svg) {
                this.svg = svg;
            }

            public void setSvg2(Svg2DTO svg2) {
                this.svg2 = svg2;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopped_at(Object topped_at) {
                this.topped_at = topped_at;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * Stores the reference as given; null is accepted and clears the video.
             */
            public void setVideo(VideoDTO video) {
                this.video = video;
            }

            public void setViews_count(int views_count) {
                this.views_count = views_count;
            }

            /**
             * Member of ChildDTO.MusicScoresDTO and distinct from the top-level
             * MusicScoresDTO.MidDTO, though the fields match.
             */
            public static class MidDTO {
                private String mime;
                private String node;
                private int size;
                private String url;
                private String vendor;

                public String getMime() {
                    return mime;
                }

                public String getNode() {
                    return node;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public String getVendor() {
                    return vendor;
                }

                public void setMime(String mime) {
                    this.mime = mime;
                }

                public void setNode(String node) {
                    this.node = node;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVendor(String vendor) {
                    this.vendor = vendor;
                }
            }

            /**
             * Independent pair of int ids, both 0 until set, with no link to this score's own id
             * or category_id.
             */
            public static class PivotDTO {
                private int category_id;
                private int music_score_id;

                public int getCategory_id() {
                    return category_id;
                }

                public int getMusic_score_id() {
                    return music_score_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public void setMusic_score_id(int music_score_id) {
                    this.music_score_id = music_score_id;
                }
            }

            /**
             * Five-field record backing the typed svg2 field of the child score type; the
             * top-level score type has no such class.
             */
            public static class Svg2DTO {
                private String mime;
                private String node;
                /**
                 * An int, so values above 2,147,483,647 cannot be held, and an unset size reads as
                 * 0.
                 */
                private int size;
                private String url;
                private String vendor;

                public String getMime() {
                    return mime;
                }

                public String getNode() {
                    return node;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public String getVendor() {
                    return vendor;
                }

                public void setMime(String mime) {
                    this.mime = mime;
                }

                public void setNode(String node) {
                    this.node = node;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVendor(String vendor) {
                    this.vendor = vendor;
                }
            }

            /**
             * Same five-field shape, used only for the typed video field of the child score type.
             */
            public static class VideoDTO {
                private String mime;
                private String node;
                private int size;
                private String url;
                private String vendor;

                public String getMime() {
                    return mime;
                }

                public String getNode() {
                    return node;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public String getVendor() {
                    return vendor;
                }

                public void setMime(String mime) {
                    this.mime = mime;
                }

                public void setNode(String node) {
                    this.node = node;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVendor(String vendor) {
                    this.vendor = vendor;
                }
            }

            /**
             * Cover record scoped to the child score type, with its own nested DimensionDTO that
             * is null until set.
             */
            public static class CoverDTO {
                private DimensionDTO dimension;
                private String mime;
                private String node;
                private int size;
                private String url;
                private String vendor;

                public DimensionDTO getDimension() {
                    return dimension;
                }

                public String getMime() {
                    return mime;
                }

                public String getNode() {
                    return node;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public String getVendor() {
                    return vendor;
                }

                public void setDimension(DimensionDTO dimension) {
                    this.dimension = dimension;
                }

                public void setMime(String mime) {
                    this.mime = mime;
                }

                public void setNode(String node) {
                    this.node = node;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVendor(String vendor) {
                    this.vendor = vendor;
                }

                /**
                 * Independent width and height ints, each 0 when unset, so any ratio from them
                 * must guard against a zero divisor.
                 */
                public static class DimensionDTO {
                    private int height;
                    private int width;

                    public int getHeight() {
                        return height;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }
        }

        /**
         * Nested in ChildDTO; it declares its own IconDTO, which shadows ChildDTO.IconDTO inside
         * this class, plus a separate IconOnDTO. It has no parent_id, music_scores or views_count
         * fields, and its type is an int.
         */
        public static class InstrumentDTO {
            private String created_at;
            private Object deleted_at;
            /**
             * Resolves to InstrumentDTO.IconDTO, not ChildDTO.IconDTO, because the member class
             * declared here takes precedence inside InstrumentDTO.
             */
            private IconDTO icon;
            /**
             * A separate reference from icon, set independently, so either, both or neither may be
             * null.
             */
            private IconOnDTO icon_on;
            private int id;
            private int item_count;
            private Object level;
            private String name;
            private int published_count;
            private int sort;
            private int trashed_count;
            /**
             * An int here, where ChildDTO stores type as Object and the top-level bean stores it
             * as String.
             */
            private int type;
            private int unpublished_count;
            private String updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public IconDTO getIcon() {
                return icon;
            }

            /**
             * Returns the IconOnDTO reference, or null until setIcon_on runs.
             */
            public IconOnDTO getIcon_on() {
                return icon_on;
            }

            public int getId() {
                return id;
            }

            public int getItem_count() {
                return item_count;
            }

            public Object getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getPublished_count() {
                return published_count;
            }

            public int getSort() {
                return sort;
            }

            public int getTrashed_count() {
                return trashed_count;
            }

            public int getType() {
                return type;
            }

            public int getUnpublished_count() {
                return unpublished_count;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setIcon(IconDTO icon) {
                this.icon = icon;
            }

            /**
             * Stores the reference only; the icon field is not touched.
             */
            public void setIcon_on(IconOnDTO icon_on) {
                this.icon_on = icon_on;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem_count(int item_count) {
                this.item_count = item_count;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPublished_count(int published_count) {
                this.published_count = published_count;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTrashed_count(int trashed_count) {
                this.trashed_count = trashed_count;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnpublished_count(int unpublished_count) {
                this.unpublished_count = unpublished_count;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * Icon record scoped to InstrumentDTO, a third separate IconDTO type in this file.
             */
            public static class IconDTO {
                private DimensionDTO dimension;
                private String mime;
                private String node;
                private int size;
                private String url;
                private String vendor;

                public DimensionDTO getDimension() {
                    return dimension;
                }

                public String getMime() {
                    return mime;
                }

                public String getNode() {
                    return node;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public String getVendor() {
                    return vendor;
                }

                public void setDimension(DimensionDTO dimension) {
                    this.dimension = dimension;
                }

                public void setMime(String mime) {
                    this.mime = mime;
                }

                public void setNode(String node) {
                    this.node = node;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVendor(String vendor) {
                    this.vendor = vendor;
                }

                /**
                 * Independent width and height ints, each 0 when never set.
                 */
                public static class DimensionDTO {
                    private int height;
                    private int width;

                    public int getHeight() {
                        return height;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }

            /**
             * Same fields as InstrumentDTO.IconDTO, including its own DimensionDTO, but a separate
             * class.
             */
            public static class IconOnDTO {
                private DimensionDTO dimension;
                private String mime;
                private String node;
                private int size;
                private String url;
                private String vendor;

                public DimensionDTO getDimension() {
                    return dimension;
                }

                public String getMime() {
                    return mime;
                }

                public String getNode() {
                    return node;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public String getVendor() {
                    return vendor;
                }

                public void setDimension(DimensionDTO dimension) {
                    this.dimension = dimension;
                }

                public void setMime(String mime) {
                    this.mime = mime;
                }

                public void setNode(String node) {
                    this.node = node;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVendor(String vendor) {
                    this.vendor = vendor;
                }

                /**
                 * Width and height default to 0 and are set separately, so a reader may see one
                 * set and the other still 0.
                 */
                public static class DimensionDTO {
                    private int height;
                    private int width;

                    public int getHeight() {
                        return height;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }
        }
    }
}
