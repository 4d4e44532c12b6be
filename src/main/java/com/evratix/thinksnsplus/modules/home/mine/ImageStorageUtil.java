/*
 * Saves the picture shown in an ImageView as a PNG under the app's external pictures directory,
 * and reads it back by name. Both methods build the path the same way, so a name saved by one is
 * found by the other.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageStorageUtil {
    private static final String PRIVATE_DIR = "my_app_images"; // 自定义存储目录名

    /**
     * 保存图片到应用私有目录
     * @param context 上下文
     * @param imageView 包含图片的ImageView
     * @param imageName 保存的图片文件名
     * @return 保存后的图片路径
     */
    public static String saveImage(Context context, ImageView imageView, String imageName) {
        Drawable drawable = imageView.getDrawable();
        // The view must hold a BitmapDrawable; any other drawable makes this cast throw.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        // 获取应用私有目录
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), PRIVATE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 创建文件
        File imageFile = new File(dir, imageName + ".png");

        // 写入 Bitmap 到文件
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null; // 保存失败
        }

        return imageFile.getAbsolutePath(); // 返回保存的图片路径
    }

    /**
     * 从应用私有目录加载图片
     * @param context 上下文
     * @param imageName 图片文件名
     * @return 加载后的 Bitmap，如果加载失败返回 null
     */
    public static Bitmap loadImage(Context context, String imageName) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), PRIVATE_DIR);
        File imageFile = new File(dir, imageName + ".png");

        if (imageFile.exists()) {
            // Also returns null when the file exists but cannot be decoded.
            return BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        }
        return null; // 文件不存在
    }
}
