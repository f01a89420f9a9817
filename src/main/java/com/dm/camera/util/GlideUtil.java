/*
 * Static helpers that start a Glide request tied to the given context, load a URL string, Bitmap,
 * resource id or File, and put the result into an image view. The avatar helpers show the same
 * default user icon while loading, for a null model and on error; setImage sets no placeholder
 * images, and every request calls dontAnimate so the image appears without a crossfade.
 */
package com.dm.camera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dm.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * Glide加载
 */
public class GlideUtil {

    /**
     * 设置圆形头像
     */
    public static void setUserCircularImage(Context context, CircleImageView imgView, String url) {
        // dontAnimate matters here because CircleImageView cannot draw the transition drawable
        // Glide would use for a fade.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_normal_user_icon)
                .fallback(R.mipmap.ic_normal_user_icon)
                .error(R.mipmap.ic_normal_user_icon)
                .dontAnimate()
                .into(imgView);
    }//设置圆形用户图像

    /**
     * 设置圆形头像
     */
    public static void setUserCircularImage(Context context, CircleImageView imgView, Bitmap bitmap) {
        Glide.with(context)
                .load(bitmap)
                .placeholder(R.mipmap.ic_normal_user_icon)
                .fallback(R.mipmap.ic_normal_user_icon)
                .error(R.mipmap.ic_normal_user_icon)
                .dontAnimate()
                .into(imgView);
    }//设置圆形用户图像

    /**
     * 设置圆形头像
     */
    public static void setUserCircularImage(Context context, CircleImageView imgView, int id) {
        Glide.with(context)
                .load(id)
                .placeholder(R.mipmap.ic_normal_user_icon)
                .fallback(R.mipmap.ic_normal_user_icon)
                .error(R.mipmap.ic_normal_user_icon)
                .dontAnimate()
                .into(imgView);
    }//设置圆形用户图像

    /**
     * 设置ImageView图形
     */
    public static void setImage(Context context, ImageView imgView, int id) {
        // A null model gets no fallback image here, unlike the avatar helpers.
        Glide.with(context)
                .load(id)
                .dontAnimate()
                .into(imgView);
    }

    /**
     * 设置ImageView图形
     */
    public static void setImage(Context context, ImageView imgView, String url) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(imgView);
    }

    /**
     * 设置ImageView图形
     */
    public static void setImage(Context context, ImageView imgView, File file) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .into(imgView);
    }


    /**
     * With no error drawable set, a failed load of a non-null url shows the placeholder launcher
     * icon.
     */
    public static void setLayer(Context context, ImageView iv, String url) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.ic_launcher)//图片加载出来前，显示的图片
                .fallback(R.mipmap.ic_launcher)//url为空的时候,显示的图片
                .into(iv);
    }

}
