/*
 * Static helpers for loading images with Glide and classifying them by size and type. Image URLs
 * can get size and quality query parameters appended. Plain, rounded and circular-avatar loads
 * share the default placeholder and error drawables. Avatar loads also set the verification and
 * member badges on a UserAvatarView. For the logged-in user, they add a signature stored in shared
 * preferences, and updateCurrentLoginUserHeadPicSignature changes it so Glide stops reusing the
 * cached old avatar.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * 图片加载与图片地址工具
 */
public class ImageUtils {

    /**
     * 当前登录用户换头像后更新，让头像不再取缓存
     */
    private static final String SP_HEAD_PIC_SIGNATURE = "sp_head_pic_signature";
    private static final String VERIFY_TYPE_USER = "user";
    private static final String VERIFY_TYPE_ORG = "org";
    private static final String MIME_GIF = "image/gif";
    /**
     * 高是宽的 3 倍以上算长图
     */
    private static final float LONG_IMAGE_RATIO = 3f;
    /**
     * 宽或高超过这个值算大图
     */
    private static final int BIG_IMAGE_SIZE = 4096;

    /**
     * @param vendor  文件存储方
     * @param url     原图地址
     * @param w       需要的宽，0 为原图
     * @param h       需要的高，0 为原图
     * @param quality 质量 0-100
     */
    public static String getImageResizeUrl(String vendor, String url, int w, int h, int quality) {
        // An empty URL, or any non-positive width or height, leaves the URL unchanged, so 0 means
        // original size.
        if (TextUtils.isEmpty(url) || w <= 0 || h <= 0) {
            return url;
        }
        // Uses & when a query string already exists. For example, "a.jpg?t=1" with 200, 100, 80
        // gives "a.jpg?t=1&w=200&h=100&q=80".
        return url + (url.contains("?") ? "&" : "?") + "w=" + w + "&h=" + h + "&q=" + quality;
    }

    public static GlideUrl getImageResizeGlideUrl(String vendor, String url, int w, int h, int quality) {
        return new GlideUrl(getImageResizeUrl(vendor, url, w, h, quality));
    }

    /**
     * @param url String 或 GlideUrl，为空时显示默认图
     */
    public static void loadImageDefault(ImageView imageView, Object url) {
        // A null model makes Glide fall back to the error drawable, since no fallback drawable is
        // set.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shape_default_image)
                        .error(R.drawable.shape_default_image))
                .into(imageView);
    }

    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int w, int h) {
        loadRoundImageDefault(imageView, url, radius, w, h, R.drawable.shape_default_image, R.drawable.shape_default_image);
    }

    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int w, int h,
                                             int placeholder, int error) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error);
        // Rounding and the size override are each optional: radius 0, or a non-positive width or
        // height, skips them.
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        if (w > 0 && h > 0) {
            options = options.override(w, h);
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleUserHeadPic(UserInfoBean userInfoBean, UserAvatarView userAvatarView) {
        loadUserHead(userInfoBean, userAvatarView, false, 0, 0, 0, false);
    }

    public static void loadCircleUserHeadPicWithBorder(UserInfoBean userInfoBean, UserAvatarView userAvatarView,
                                                       int borderWidth, int borderColor, int imageSize) {
        loadUserHead(userInfoBean, userAvatarView, true, borderWidth, borderColor, imageSize, false);
    }

    public static void loadUserHead(UserInfoBean userInfoBean, UserAvatarView userAvatarView, boolean withBorder) {
        loadUserHead(userInfoBean, userAvatarView, withBorder, 0, 0, 0, false);
    }

    /**
     * 圆形头像，并显示认证和会员标记
     *
     * @param withBorder  是否加边框
     * @param borderWidth 边框宽
     * @param borderColor 边框颜色
     * @param imageSize   图片大小，0 为按控件大小
     * @param hideVerify  是否不显示认证标记
     */
    public static void loadUserHead(UserInfoBean userInfoBean, UserAvatarView userAvatarView, boolean withBorder,
                                    int borderWidth, int borderColor, int imageSize, boolean hideVerify) {
        ImageView avatar = userAvatarView.getIvAvatar();
        // The border is an oval stroke drawn as the background. Equal padding insets the image by
        // the stroke width so that the picture does not cover the stroke.
        if (withBorder) {
            GradientDrawable border = new GradientDrawable();
            border.setShape(GradientDrawable.OVAL);
            border.setStroke(borderWidth, borderColor);
            avatar.setBackground(border);
            avatar.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        }
        // A missing user or avatar leaves url null, which shows the default head photo.
        String url = null;
        if (userInfoBean != null && userInfoBean.getAvatar() != null) {
            url = userInfoBean.getAvatar().getUrl();
        }
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.pic_default_headphoto)
                .error(R.mipmap.pic_default_headphoto);
        if (imageSize > 0) {
            options = options.override(imageSize, imageSize);
        }
        // Only the logged-in user's avatar gets a signature. Its cache key changes whenever the
        // stored timestamp changes, while other users' avatars keep normal caching.
        if (userInfoBean != null
                && Long.valueOf(AppApplication.getMyUserIdWithdefault()).equals(userInfoBean.getUser_id())) {
            options = options.signature(new ObjectKey(getHeadPicSignature(avatar.getContext())));
        }
        Glide.with(avatar.getContext())
                .load(url)
                .apply(options)
                .into(avatar);

        // verifyRes stays 0 when the badge is hidden, when the user is unknown or unverified, or
        // when the type is unrecognised, and 0 hides the badge.
        int verifyRes = 0;
        if (!hideVerify && userInfoBean != null && userInfoBean.getVerified() != null) {
            verifyRes = getVerifyResourceIdForHome(userInfoBean.getVerified().getType());
        }
        if (verifyRes != 0) {
            userAvatarView.getIvVerify().setImageResource(verifyRes);
            userAvatarView.setVerifyVisible(View.VISIBLE);
        } else {
            userAvatarView.setVerifyVisible(View.GONE);
        }
        // Each branch sets visibility explicitly, so a reused avatar view never keeps a badge from
        // a previous user.
        if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) {
            userAvatarView.setMemberImageResouce(getMemberResId(userInfoBean.getVip()));
            userAvatarView.setMemberVisible(View.VISIBLE);
        } else {
            userAvatarView.setMemberVisible(View.GONE);
        }
    }

    /**
     * 当前登录用户换了头像，之后加载的头像不再用缓存
     */
    public static void updateCurrentLoginUserHeadPicSignature(Context context) {
        // The current time in milliseconds serves as a new signature, giving a cache key that
        // differs from any earlier one.
        SharePreferenceUtils.saveString(context, SP_HEAD_PIC_SIGNATURE, String.valueOf(System.currentTimeMillis()));
    }

    private static String getHeadPicSignature(Context context) {
        String signature = SharePreferenceUtils.getString(context, SP_HEAD_PIC_SIGNATURE);
        // Maps a missing preference to a non-null value, because ObjectKey rejects null.
        return signature == null ? "" : signature;
    }

    public static boolean imageIsGif(String mimeType) {
        // Case-insensitive, and tolerates null because the constant is the receiver.
        return MIME_GIF.equalsIgnoreCase(mimeType);
    }

    public static boolean isLongImage(float height, float width) {
        // Height comes first in the parameters. width > 0 prevents division by zero. For example,
        // 1000 high by 300 wide gives 3.33 and counts as long, while exactly 3 does not.
        return width > 0 && height / width > LONG_IMAGE_RATIO;
    }

    public static boolean isBigLargeImage(int width, int height) {
        // For example, 5000 x 100 is big by width alone, and width 1000 with height 3500 is big
        // because its ratio is 3.5.
        return width > BIG_IMAGE_SIZE || height > BIG_IMAGE_SIZE || isLongImage(height, width);
    }

    /**
     * 会员标记
     */
    public static int getMemberResId(MineVipBean vip) {
        return R.mipmap.icon_minecenter_member;
    }

    /**
     * 头像上的认证标记，没有认证为 0
     */
    public static int getVerifyResourceIdForHome(String type) {
        // Only "user" and "org" map to badges; null or any other type gives 0.
        if (VERIFY_TYPE_USER.equals(type)) {
            return R.mipmap.ic_verified_user;
        } else if (VERIFY_TYPE_ORG.equals(type)) {
            return R.mipmap.ic_verified_org;
        }
        return 0;
    }

    /**
     * 名字旁边的认证标记，没有认证为 0
     */
    public static int getVerifyResourceIdForText(String type) {
        // Uses the same mapping as the avatar badge.
        return getVerifyResourceIdForHome(type);
    }
}
