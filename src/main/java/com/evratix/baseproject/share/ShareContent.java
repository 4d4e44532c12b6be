/*
 * Carries the data for one share action: an integer type code, text fields (title, content, url,
 * path), a resource id, several alternative image sources (image string, file, drawable resource,
 * bitmap, raw bytes, a second logo bitmap) and switches that pick between a mini-program and an H5
 * page. Every field except path is public, and the getters and setters only read and write those
 * fields, so callers may use either without any validation. It implements Serializable.
 */
package com.evratix.baseproject.share;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.io.Serializable;

public class ShareContent implements Serializable {
  /**
   * Fixed serialVersionUID: changing it makes previously serialized instances fail to deserialize
   * with InvalidClassException.
   */
  private static final long serialVersionUID = 4492014352321140737L;
  /**
   * The SHARE_TYPE_* codes are plain ints, not an enum, so setType and direct assignment accept
   * any value, including ones outside 1 to 11.
   */
  public static final int SHARE_TYPE_USER = 1;
  public static final int SHARE_TYPE_INVITE_PIC = 2;
  public static final int SHARE_TYPE_DYNAMIC = 3;
  public static final int SHARE_TYPE_CIRCLE = 4;
  public static final int SHARE_TYPE_INFO = 5;
  public static final int SHARE_TYPE_THEME = 6;
  public static final int SHARE_TYPE_ACTIVITY = 7;
  public static final int SHARE_TYPE_QA = 8;
  public static final int SHARE_TYPE_GOODS = 9; // 商品
  public static final int SHARE_TYPE_KOWN = 10; // 课程
  public static final int SHARE_TYPE_KOWN_CHAPTER = 11; // 课程章节
  /**
   * An instance whose type is never set reports SHARE_TYPE_DYNAMIC (3).
   */
  public int type = SHARE_TYPE_DYNAMIC;
  private String path;
  public String title;
  public String content;
  public String url;
  /**
   * Boxed Long so it can stay null when no resource id applies; unboxing it while null throws
   * NullPointerException.
   */
  public Long resourceId;
  public String image;
  public File file;
  /**
   * Holds a drawable resource id; it is 0 until assigned.
   */
  @DrawableRes
  public int resImage;
  public Bitmap bitmap;
  // 小程序相关配置
  public byte[] mBytes;
  public Bitmap catLogoBitmap;
  /**
   * Defaults are mini-program on and H5 off. Only useMiniprogram has a setter, so useH5 and
   * defaultH5PageUrl change only through direct field assignment.
   */
  public boolean useMiniprogram = true;
  public boolean useH5 = false;
  public String defaultH5PageUrl = "";

  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public byte[] getBytes() {
    return mBytes;
  }

  public void setBytes(byte[] bytes) {
    mBytes = bytes;
  }

  public Bitmap getCatLogoBitmap() {
    return catLogoBitmap;
  }

  public void setCatLogoBitmap(Bitmap catLogoBitmap) {
    this.catLogoBitmap = catLogoBitmap;
  }

  public boolean isUseMiniprogram() {
    return useMiniprogram;
  }

  public void setUseMiniprogram(boolean useMiniprogram) {
    this.useMiniprogram = useMiniprogram;
  }

  public boolean isUseH5() {
    return useH5;
  }

  public String getDefaultH5PageUrl() {
    return defaultH5PageUrl;
  }

  public File getFile() {
    return file;
  }

  public void setFile(File file) {
    this.file = file;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getResImage() {
    return resImage;
  }

  public void setResImage(int resImage) {
    this.resImage = resImage;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public Long getResourceId() {
    return resourceId;
  }

  public void setResourceId(Long resourceId) {
    this.resourceId = resourceId;
  }
}
