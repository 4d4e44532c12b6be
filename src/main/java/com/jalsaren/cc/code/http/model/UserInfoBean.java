/*
 * Holds a user profile as plain fields with a getter and setter each, plus nested static classes
 * for avatar, background, currency, VIP, wallet, verification and extra counters. There is no
 * logic anywhere: no validation, no derived values and no link between fields, so every value is
 * exactly what was last set. Nested objects stay null until a setter stores one, while int and
 * boolean fields default to 0 and false, which a reader cannot tell apart from a stored 0 or
 * false. Dates and times are kept as raw strings and never parsed here.
 */
package com.jalsaren.cc.code.http.model;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every field starts at
 * its default.
 */
public class UserInfoBean {

    private String phone;
    /**
     * Like the other boolean flags, reads false when never set, so an unset flag looks the same as
     * a disabled one.
     */
    private boolean notificationEnabled;
    private boolean followVisible;
    private String address;
    private String remark;
    /**
     * Held as an int, so an identifier beyond 2,147,483,647 cannot be stored.
     */
    private int userId;
    /**
     * Plain string with no checks; setting null simply clears it.
     */
    private String token;
    private String nickname;
    private String email;
    private String region;
    /**
     * Counts are plain ints with no lower bound, so nothing here rejects a negative value.
     */
    private int fansCount;
    private int followCount;
    /**
     * Nested objects are held by reference and the getters return that same object, so edits made
     * through a returned object change this profile.
     */
    private AvatarDTO avatar;
    private BgDTO background;
    private String signature;
    /**
     * Kept as text and never parsed, so its format is whatever the setter received.
     */
    private String birthday;
    private boolean active;
    private String createTime;
    private int level;
    private int points;
    private CurrencyDTO currency;
    private VipDTO vip;
    private WalletDTO wallet;
    /**
     * Reaching the ID card image data means walking verification, idCard and front or rear, and
     * any of these levels may be null.
     */
    private VerificationDTO verification;
    private ExtraDTO extra;

    public void setBackground(BgDTO background) {
        this.background = background;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCurrency(CurrencyDTO currency) {
        this.currency = currency;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setExtra(ExtraDTO extra) {
        this.extra = extra;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setFollowVisible(boolean followVisible) {
        this.followVisible = followVisible;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVerification(VerificationDTO verification) {
        this.verification = verification;
    }

    public void setVip(VipDTO vip) {
        this.vip = vip;
    }

    public void setWallet(WalletDTO wallet) {
        this.wallet = wallet;
    }

    /**
     * Returns null when no avatar was set.
     */
    public AvatarDTO getAvatar() {
        return avatar;
    }

    public BgDTO getBackground() {
        return background;
    }

    public String getToken() {
        return token;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getAddress() {
        return address;
    }

    public CurrencyDTO getCurrency() {
        return currency;
    }

    public String getPhone() {
        return phone;
    }

    public ExtraDTO getExtra() {
        return extra;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getUserId() {
        return userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPoints() {
        return points;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getRegion() {
        return region;
    }

    public String getSignature() {
        return signature;
    }

    public String getEmail() {
        return email;
    }

    public int getLevel() {
        return level;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickname() {
        return nickname;
    }

    public VerificationDTO getVerification() {
        return verification;
    }

    public VipDTO getVip() {
        return vip;
    }

    public WalletDTO getWallet() {
        return wallet;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean isFollowVisible() {
        return followVisible;
    }

    /**
     * Separate from the active flag inside VipDTO; the two are never kept in step here.
     */
    public boolean isActive() {
        return active;
    }

    public void setAvatar(AvatarDTO avatar) {
        this.avatar = avatar;
    }

    /**
     * Groups counters and free-form values; the counters are independent ints and none is summed
     * or compared with another.
     */
    public static class ExtraDTO {

        private int likeCount;
        private int commentCount;
        private int collectCount;
        private int shareCount;
        private int downloadCount;
        /**
         * Stored as an int whose unit this class does not fix.
         */
        private int listenTime;
        private int ranking;
        /**
         * Nothing in this class sorts or compares instances by this value.
         */
        private int sortOrder;
        private int playCount;
        private String tag;
        /**
         * The three Object fields accept any type, so callers get no compile-time type and a wrong
         * cast fails only at run time.
         */
        private Object extraData;
        private Object metadata;
        private Object attachment;

        public int getSortOrder() {
            return sortOrder;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public int getListenTime() {
            return listenTime;
        }

        public Object getAttachment() {
            return attachment;
        }

        public Object getMetadata() {
            return metadata;
        }

        public Object getExtraData() {
            return extraData;
        }

        public String getTag() {
            return tag;
        }

        public int getRanking() {
            return ranking;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setListenTime(int listenTime) {
            this.listenTime = listenTime;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        public void setMetadata(Object metadata) {
            this.metadata = metadata;
        }

        public void setExtraData(Object extraData) {
            this.extraData = extraData;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }
    }

    /**
     * Verification details; status and retryCount are plain ints whose meanings and ranges are not
     * defined here.
     */
    public static class VerificationDTO {
        /**
         * Independent of the idNumber inside IdCardDTO; setting one leaves the other unchanged.
         */
        private String idNumber;
        private String rejectReason;
        private IdCardDTO idCard;
        private String videoUrl;
        private String auditRemark;
        private int status;
        private String realName;
        private String faceImageUrl;
        /**
         * No increment logic exists; the value changes only through its setter.
         */
        private int retryCount;

        public String getIdNumber() {
            return idNumber;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public IdCardDTO getIdCard() {
            return idCard;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public int getStatus() {
            return status;
        }

        public String getRealName() {
            return realName;
        }

        public String getFaceImageUrl() {
            return faceImageUrl;
        }

        public int getRetryCount() {
            return retryCount;
        }

        /**
         * Returns a field declared further down, which Java allows for instance fields.
         */
        public String getSubmitTime() {
            return submitTime;
        }

        private String submitTime;

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setIdCard(IdCardDTO idCard) {
            this.idCard = idCard;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setFaceImageUrl(String faceImageUrl) {
            this.faceImageUrl = faceImageUrl;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        /**
         * Keeps the two card sides as separate types even though they carry the same fields, so a
         * FrontDTO cannot be passed where a RearDTO is expected.
         */
        public static class IdCardDTO {


            private FrontDTO front;
            /**
             * A second id number alongside the one in VerificationDTO; nothing here checks that
             * the two match.
             */
            private String idNumber ;
            private RearDTO rear;

            public FrontDTO getFront() {
                return front;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public RearDTO getRear() {
                return rear;
            }

            public void setFront(FrontDTO front) {
                this.front = front;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            public void setRear(RearDTO rear) {
                this.rear = rear;
            }

            public static class FrontDTO {
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getImageId() {
                    return imageId;
                }

                private String imageId;
                /**
                 * An int score, so a fractional confidence cannot be stored.
                 */
                private int confidence;
                private DimensionDTO dimension;
                private String name;
                private String validPeriod;

                public DimensionDTO getDimension() {
                    return dimension;
                }

                public String getName() {
                    return name;
                }

                public String getValidPeriod() {
                    return validPeriod;
                }

                public int getConfidence() {
                    return confidence;
                }

                public void setDimension(DimensionDTO dimension) {
                    this.dimension = dimension;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValidPeriod(String validPeriod) {
                    this.validPeriod = validPeriod;
                }

                public void setConfidence(int confidence) {
                    this.confidence = confidence;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setImageId(String imageId) {
                    this.imageId = imageId;
                }

                /**
                 * A class of its own, distinct from RearDTO.DimensionDTO, BgDTO.DimensionDTO and
                 * AvatarDTO.DimensionDTO even though all carry width and height; moving a size
                 * between them means copying the two fields.
                 */
                public static class DimensionDTO {
                    /**
                     * No check keeps width or height positive; an unset size reads as 0 by 0.
                     */
                    private int width;
                    private int height;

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
             * Mirrors FrontDTO field for field but is a separate class, so a change made to one is
             * not carried over to the other.
             */
            public static class RearDTO {
                private String imageUrl;
                private DimensionDTO dimension;
                private String imageId;
                private int confidence;
                private String name;
                private String validPeriod;

                public DimensionDTO getDimension() {
                    return dimension;
                }

                public String getName() {
                    return name;
                }

                public String getValidPeriod() {
                    return validPeriod;
                }

                public int getConfidence() {
                    return confidence;
                }

                public void setDimension(DimensionDTO dimension) {
                    this.dimension = dimension;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValidPeriod(String validPeriod) {
                    this.validPeriod = validPeriod;
                }

                public void setConfidence(int confidence) {
                    this.confidence = confidence;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getImageId() {
                    return imageId;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setImageId(String imageId) {
                    this.imageId = imageId;
                }

                /**
                 * Separate type from the front side's DimensionDTO despite the identical fields.
                 */
                public static class DimensionDTO {
                    private int width;
                    private int height;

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

    /**
     * Balances held as ints; nothing ties frozenDiamonds to diamonds, so the frozen amount may
     * exceed the total.
     */
    public static class WalletDTO {

        private int diamonds;
        private int coins;
        private int frozenDiamonds;
        private int bonusCoins;

        public int getDiamonds() {
            return diamonds;
        }

        public int getCoins() {
            return coins;
        }

        public int getFrozenDiamonds() {
            return frozenDiamonds;
        }

        public int getBonusCoins() {
            return bonusCoins;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setFrozenDiamonds(int frozenDiamonds) {
            this.frozenDiamonds = frozenDiamonds;
        }

        public void setBonusCoins(int bonusCoins) {
            this.bonusCoins = bonusCoins;
        }
    }

    /**
     * The active flag is stored on its own and is not computed from startTime or expireTime, which
     * stay unparsed strings, so a record can read as active after its expiry text.
     */
    public static class VipDTO {

        private String expireTime;
        private boolean active;
        private String startTime;
        private String vipName;

        public String getExpireTime() {
            return expireTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getVipName() {
            return vipName;
        }

        public boolean isActive() {
            return active;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
    }

    /**
     * The exchange rate is an int, so a fractional rate such as 1.5 cannot be represented;
     * minAmount and maxAmount are not checked against each other, so minimum may exceed maximum.
     */
    public static class CurrencyDTO {

        private int exchangeRate;
        private int maxAmount;
        private int minAmount;

        public int getExchangeRate() {
            return exchangeRate;
        }

        public int getMaxAmount() {
            return maxAmount;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setExchangeRate(int exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setMaxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }
    }

    /**
     * Color and image URL can both be set at once; the type int is stored as given and nothing in
     * this class picks between them.
     */
    public static class BgDTO {

        private String color;
        private int type;
        private String url;
        private String thumbnailUrl;
        private DimensionDTO dimension;

        public DimensionDTO getDimension() {
            return dimension;
        }

        public String getColor() {
            return color;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setDimension(DimensionDTO dimension) {
            this.dimension = dimension;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        /**
         * Size of the background image; a distinct type from the avatar's DimensionDTO.
         */
        public static class DimensionDTO {
            private int width;
            private int height;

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
     * Holds several image URLs for one avatar; none is derived from another, so each must be set
     * separately.
     */
    public static class AvatarDTO {

        private String url;
        /**
         * An int byte count, so sizes above 2,147,483,647 bytes (just under 2 GiB) do not fit.
         */
        private int sizeBytes;
        private String thumbnailUrl;
        private String originalUrl;
        private DimensionDTO dimension;
        private String frameUrl;

        public DimensionDTO getDimension() {
            return dimension;
        }

        public String getFrameUrl() {
            return frameUrl;
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public int getSizeBytes() {
            return sizeBytes;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setDimension(DimensionDTO dimension) {
            this.dimension = dimension;
        }

        public void setFrameUrl(String frameUrl) {
            this.frameUrl = frameUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public void setSizeBytes(int sizeBytes) {
            this.sizeBytes = sizeBytes;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        /**
         * Size of the avatar image, with width and height defaulting to 0 when unset.
         */
        public static class DimensionDTO {
            private int width;
            private int height;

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
