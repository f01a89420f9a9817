/*
 * Draws detection boxes and an optional watermark onto a captured bitmap, adds the image to the
 * system gallery, writes EXIF metadata into the saved JPEG and records the photo in the database.
 * ImageManagerThread takes these tasks from ImageManager's queue and runs them on its pool. run
 * calls drawAndSave, which scales and paints the boxes and then calls saveImage. saveImage
 * converts MapHelper's coordinates with gcj2wgs, copies most EXIF tags from
 * Constant.exifInterface, stores a ViolationModel and, when needed, a CameraData entry for the
 * day, then posts a refresh event. The DAO helpers and GPSUtils are static and shared by every
 * task and pool thread.
 */
package com.dm.camera.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.location.Address;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.dm.camera.MapHelper;
import com.dm.camera.PrePostProcessor;
import com.dm.camera.Result;
import com.dm.camera.db.DataHelper;
import com.dm.camera.model.CameraData;
import com.dm.camera.model.MessageEvent;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.CameraDaoUtil;
import com.dm.camera.util.CameraDateDaoUtil;
import com.dm.camera.util.Constant;
import com.dm.camera.util.GPSUtils;
import com.dm.camera.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class ImageCanvasTask implements Runnable {
    /**
     * True for the plain constructor, so no detection boxes are drawn; the detection constructor
     * sets it false.
     */
    private boolean save = true;
    private Bitmap bitmap;
    private ContentResolver contentResolver;
    private String imageName;
    /**
     * Detection results whose rects are in width×height reference space; left null by the plain
     * constructor, which is fine only because the drawing loop runs only when save is false.
     */
    private ArrayList<Result> showArrayList;
    /**
     * Size of the space that result rects and the TEXT_ constants are measured in; drawAndSave
     * divides the bitmap size by these, so a zero here gives an infinite scale.
     */
    private int width, height;
    /**
     * Plate number stored as ViolationModel.cardNum.
     */
    private String carNum;
    /**
     * Only the value 1 draws the watermark text in drawAndSave; any other value leaves the image
     * unmarked.
     */
    private int caType;//1则水印加上购买会员去水印
    /**
     * These four sizes are in reference pixels and are multiplied by rate_x or rate_y before
     * drawing.
     */
    private static final int TEXT_HEIGHT = 50; // 文字高（rect绘制矩形的时候）
    private static final int TEXT_WIDTH = 260; // 文字长（rect绘制矩形的时候）
    private static final int TEXT_X = 40; // 文字在矩形框框中开始x坐标
    private static final int TEXT_Y = 35; // 文字在矩形框中y坐标

    /**
     * Static and shared by all tasks running at once on the pool threads.
     */
    private static CameraDateDaoUtil cameraDateDaoUtil;
    private static CameraDaoUtil cameraDaoUtil;
    private static GPSUtils gpsUtils; // 定位工具类，用来获取gps信息
    /**
     * The capture time of this task's photo: its row id and timestamp.
     */
    private long millis;

    // 直接保存图片（不绘制识别框）
    public ImageCanvasTask(ContentResolver contentResolver, Bitmap bitmap, String imageName, int width, int height, String carNum, long millis) {
        this.bitmap = bitmap;
        this.contentResolver = contentResolver;
        this.imageName = imageName;
        this.width = width;
        this.height = height;
        this.carNum = carNum;
        this.millis = millis;
        // The first task constructed creates the shared helpers and later tasks reuse them;
        // GPSUtils gets whichever activity is current at that moment.
        if (cameraDaoUtil == null && cameraDateDaoUtil == null && gpsUtils == null) {
            cameraDateDaoUtil = new CameraDateDaoUtil();
            cameraDaoUtil = new CameraDaoUtil();
            gpsUtils = new GPSUtils(AppManager.getAppManager().getCurrentActivity());
        }
    }

    // 识别过的图片保存
    public ImageCanvasTask(ContentResolver contentResolver, Bitmap bitmap, String imageName, ArrayList<Result> showArrayList, int width, int height, int caType, String carNum, long millis) {
        // Marks a detection task so drawAndSave draws each entry of showArrayList; caType is set
        // only here, so plain tasks are never watermarked.
        save = false;
        this.bitmap = bitmap;
        this.contentResolver = contentResolver;
        this.imageName = imageName;
        this.showArrayList = showArrayList;
        this.width = width;
        this.height = height;
        this.caType = caType;
        this.carNum = carNum;
        this.millis = millis;
        if (cameraDaoUtil == null && cameraDateDaoUtil == null && gpsUtils == null) {
            cameraDateDaoUtil = new CameraDateDaoUtil();
            cameraDaoUtil = new CameraDaoUtil();
            gpsUtils = new GPSUtils(AppManager.getAppManager().getCurrentActivity());
        }
    }

    @Override
    public void run() {
        // The whole job, drawing, gallery insert, EXIF and database writes, runs synchronously on
        // the calling pool thread.
        drawAndSave();
    }

    private void drawAndSave() {
        Canvas canvas = new Canvas(bitmap);
        // Scale from reference space to bitmap pixels; a 1920x1080 bitmap with width 640 and
        // height 360 gives rate 3 on both axes.
        float rate_x = (float) bitmap.getWidth() / width;
        float rate_y = (float) bitmap.getHeight() / height;

        if (!save) {
            for (Result result : showArrayList) {
                // The caller's Result rects are scaled in place and end up in bitmap pixels; with
                // rate 3 a left of 100 becomes 300.
                result.rect.left *= rate_x;
                result.rect.right *= rate_x;
                result.rect.top *= rate_y;
                result.rect.bottom *= rate_y;

                Paint rectPaint = new Paint();
                rectPaint.setColor(Color.YELLOW);
                rectPaint.setStrokeWidth(5);
                rectPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(result.rect, rectPaint);

                // The label background is anchored at the box's top-left and is
                // TEXT_WIDTH×TEXT_HEIGHT scaled; at rate 3 it is a 780×150 filled magenta
                // rectangle.
                Path path = new Path();
                //   矩形在左上角的时候   设置文字能显示在矩形框的中央
                RectF rectF = new RectF(result.rect.left,
                        result.rect.top,
                        result.rect.left + TEXT_WIDTH * rate_x,
                        result.rect.top + TEXT_HEIGHT * rate_y);
                path.addRect(rectF, Path.Direction.CW);
                Paint paint = new Paint();
                paint.setColor(Color.MAGENTA);
                canvas.drawPath(path,paint);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setStrokeWidth(0);
                textPaint.setStyle(Paint.Style.FILL);
                // Text size follows the horizontal scale: 32 becomes 96 at rate 3.
                textPaint.setTextSize(32 * rate_x);

                if (TextUtils.isEmpty(result.carNum)) {  //车牌号码为空时绘制类别和置信度，否则绘制车牌号码
                    // Gives the class name and the score to two decimals, so a score of 0.8731
                    // prints as 0.87; classIndex must be a valid index into
                    // PrePostProcessor.mClasses.
                    String carTitle = String.format("%s %.2f", PrePostProcessor.mClasses[result.classIndex], result.score);
                    // The baseline sits at the TEXT_X, TEXT_Y offsets inside the label; with rate
                    // 3 and a box at left 300, top 150, text starts at (420, 255).
                    canvas.drawText(carTitle, result.rect.left + TEXT_X * rate_x,
                            result.rect.top + TEXT_Y * rate_y, textPaint); // 在左上角的时候写文字  //最后一个参数是画笔
                } else {
                    canvas.drawText(result.carNum, result.rect.left + TEXT_X * rate_x,
                            result.rect.top + TEXT_Y * rate_y, textPaint);
                }

            }
        }
        if (caType == 1) {
            // Centres a text run taken as 700 px wide, at a fixed size of 100 whatever the scale;
            // a 1920x1080 bitmap gives x 610 and y 490, and a bitmap under 700 px wide gives a
            // negative x.
            int x = (bitmap.getWidth() - 700) / 2;
            int y = (bitmap.getHeight() / 2) - 50;
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GREEN);
            paint.setStrokeWidth(10);
            paint.setTextSize(100);
            canvas.drawText("购买会员去水印", x, y, paint);
        }

        // Saving comes after drawing so the gallery copy includes the boxes and the watermark.
        saveImage(contentResolver, bitmap, imageName, carNum);
    }

    /**
     * 新建一张图片，并保存到sd卡
     * 注意: 直接将图片保存到系统图库下的bitmap对象为java端的bimap对象, 而非被压缩之前的图片.
     *
     * @param contentResolver ContentProvider的解析ContentProvider中的数据
     * @param bitmap          要保存的bitmap
     * @param imageName       图片的名字
     * @param carNum          车牌号码
     */
    private void saveImage(ContentResolver contentResolver, Bitmap bitmap,
                           String imageName, String carNum) {
        // 新建图片并将其以内容解析器形式加入系统图库中 , 返回图片地址
        String uriStr = MediaStore.Images.Media.insertImage(contentResolver, bitmap, imageName,
                imageName);
        Log.i("TAG", "insertImage: " + uriStr);
        //图片在系统中的绝对路径
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + imageName + ".jpg";
        // filePath is built from the public Pictures directory and imageName, not from uriStr; any
        // IOException from opening or saving the EXIF data skips everything below, including the
        // database insert, though the gallery image already exists.
        try {
            ExifInterface exif = new ExifInterface(filePath);
            //计算经纬度
            double[] wgs = gcj2wgs(MapHelper.latitude, MapHelper.longitude);
            // FORMAT_SECONDS yields deg:min:sec with a fraction; for example 31.2345 gives
            // 31:14:4.2, which is written as 31/1,14/1,4/1 with the fractional seconds dropped.
            String latitudeInfo = Location.convert(Math.abs(wgs[0]), Location.FORMAT_SECONDS);
            String[] parts = latitudeInfo.split(":");
            String[] secondsParts = parts[2].split("\\.");
            String seconds;

            // Splitting on a dot returns the whole string as one element when there is no dot, so
            // secondsParts[0] is the integer seconds in either case.
            if (secondsParts.length == 0) {
                seconds = parts[2];
            } else {
                seconds = secondsParts[0];
            }
            exif.setAttribute("GPSLatitude", parts[0] + "/1," + parts[1] + "/1," + seconds + "/1");
            // A value of exactly 0 is tagged S; longitude likewise gets W.
            exif.setAttribute("GPSLatitudeRef", wgs[0] > 0 ? "N" : "S");

            String longitudeInfo = Location.convert(Math.abs(wgs[1]), Location.FORMAT_SECONDS);
            parts = longitudeInfo.split(":");
            secondsParts = parts[2].split("\\.");

            if (secondsParts.length == 0) {
                seconds = parts[2];
            } else {
                seconds = secondsParts[0];
            }

            String result = parts[0] + "/1," + parts[1] + "/1," + seconds + "/1";
            //保存年月日信息
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1.
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int second = c.get(Calendar.SECOND);

            exif.setAttribute("GPSLongitude", result);
            exif.setAttribute("GPSLongitudeRef", wgs[1] > 0 ? "E" : "W");
            //保存拍摄时间信息，格式为 yyyy:MM:dd HH:mm:ss
            String dateTime = String.format("%04d:%02d:%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            // These tags hold the time saveImage runs, not millis, so they can differ slightly
            // from the stored timeStamp; %02d pads, so 9:07:02 is written as 09:07:02.
            exif.setAttribute("DateTimeOriginal", dateTime);
            exif.setAttribute("DateTime", dateTime);
            exif.setAttribute("DateTimeDigitized", dateTime);
            // GPSTimeStamp is in UTC, so the same instant is reread in a UTC calendar and only
            // hours, minutes and seconds are written.
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTimeInMillis(c.getTimeInMillis());
            exif.setAttribute("GPSTimeStamp", String.format("%02d:%02d:%02d", utc.get(Calendar.HOUR_OF_DAY), utc.get(Calendar.MINUTE), utc.get(Calendar.SECOND)));
            // The remaining tags are copied by name from Constant.exifInterface, which must be set
            // before any task runs; a null there throws NullPointerException, which the
            // IOException handler does not catch.
            exif.setAttribute("ImageWidth", Constant.exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
            exif.setAttribute("ImageLength", Constant.exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
            exif.setAttribute("Model", Build.MODEL);
            exif.setAttribute("FocalLength", Constant.exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH));
            exif.setAttribute("ExposureTime", Constant.exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
            exif.setAttribute("FNumber", Constant.exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER));
            exif.setAttribute("Flash", Constant.exifInterface.getAttribute(ExifInterface.TAG_FLASH));
            exif.setAttribute("FlashpixVersion", Constant.exifInterface.getAttribute(ExifInterface.TAG_FLASHPIX_VERSION));
            exif.setAttribute("FocalLengthIn35mmFilm", Constant.exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM));
            exif.setAttribute("GainControl", Constant.exifInterface.getAttribute(ExifInterface.TAG_GAIN_CONTROL));
            exif.setAttribute("ISOSpeedRatings", Constant.exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS));
            exif.setAttribute("LightSource", Constant.exifInterface.getAttribute(ExifInterface.TAG_LIGHT_SOURCE));
            exif.setAttribute("MaxApertureValue", Constant.exifInterface.getAttribute(ExifInterface.TAG_MAX_APERTURE_VALUE));
            exif.setAttribute("MeteringMode", Constant.exifInterface.getAttribute(ExifInterface.TAG_METERING_MODE));
            exif.setAttribute("Saturation", Constant.exifInterface.getAttribute(ExifInterface.TAG_SATURATION));
            exif.setAttribute("SceneCaptureType", Constant.exifInterface.getAttribute(ExifInterface.TAG_SCENE_CAPTURE_TYPE));
            exif.setAttribute("SceneType", Constant.exifInterface.getAttribute(ExifInterface.TAG_SCENE_TYPE));
            exif.setAttribute("SensingMethod", Constant.exifInterface.getAttribute(ExifInterface.TAG_SENSING_METHOD));
            exif.setAttribute("Sharpness", Constant.exifInterface.getAttribute(ExifInterface.TAG_SHARPNESS));
            exif.setAttribute("ShutterSpeedValue", Constant.exifInterface.getAttribute(ExifInterface.TAG_SHUTTER_SPEED_VALUE));
            exif.setAttribute("SubSecTime", Constant.exifInterface.getAttribute(ExifInterface.TAG_SUBSEC_TIME));
            exif.setAttribute("SubSecTimeDigitized", Constant.exifInterface.getAttribute(ExifInterface.TAG_SUBSEC_TIME_DIG));
            exif.setAttribute("SubjectDistance", Constant.exifInterface.getAttribute(ExifInterface.TAG_SUBJECT_DISTANCE));
            exif.setAttribute("WhiteBalance", Constant.exifInterface.getAttribute(ExifInterface.TAG_WHITE_BALANCE));
            exif.setAttribute("GPSAltitude", Constant.exifInterface.getAttribute(ExifInterface.TAG_GPS_ALTITUDE));
            exif.setAttribute("GPSProcessingMethod", Constant.exifInterface.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD));
            exif.setAttribute("GPSVersionID", Constant.exifInterface.getAttribute(ExifInterface.TAG_GPS_VERSION_ID));
            exif.setAttribute("InteroperabilityIndex", Constant.exifInterface.getAttribute(ExifInterface.TAG_INTEROPERABILITY_INDEX));
            exif.setAttribute("BitsPerSample", Constant.exifInterface.getAttribute(ExifInterface.TAG_BITS_PER_SAMPLE));
            exif.setAttribute("ResolutionUnit", Constant.exifInterface.getAttribute(ExifInterface.TAG_RESOLUTION_UNIT));
            exif.setAttribute("Software", Constant.exifInterface.getAttribute(ExifInterface.TAG_SOFTWARE));
            exif.setAttribute("XResolution", Constant.exifInterface.getAttribute(ExifInterface.TAG_X_RESOLUTION));
            exif.setAttribute("YCbCrPositioning", Constant.exifInterface.getAttribute(ExifInterface.TAG_Y_CB_CR_POSITIONING));
            exif.setAttribute("YCbCrSubSampling", Constant.exifInterface.getAttribute(ExifInterface.TAG_Y_CB_CR_SUB_SAMPLING));
            exif.setAttribute("YResolution", Constant.exifInterface.getAttribute(ExifInterface.TAG_Y_RESOLUTION));
            exif.setAttribute("ApertureValue", Constant.exifInterface.getAttribute(ExifInterface.TAG_APERTURE_VALUE));
            exif.setAttribute("BrightnessValue", Constant.exifInterface.getAttribute(ExifInterface.TAG_BRIGHTNESS_VALUE));
            exif.setAttribute("ColorSpace", Constant.exifInterface.getAttribute(ExifInterface.TAG_COLOR_SPACE));
            exif.setAttribute("ComponentsConfiguration", Constant.exifInterface.getAttribute(ExifInterface.TAG_COMPONENTS_CONFIGURATION));
            exif.setAttribute("CompressedBitsPerPixel", Constant.exifInterface.getAttribute(ExifInterface.TAG_COMPRESSED_BITS_PER_PIXEL));
            exif.setAttribute("Contrast", Constant.exifInterface.getAttribute(ExifInterface.TAG_CONTRAST));
            exif.setAttribute("CustomRendered", Constant.exifInterface.getAttribute(ExifInterface.TAG_CUSTOM_RENDERED));
            exif.setAttribute("DigitalZoomRatio", Constant.exifInterface.getAttribute(ExifInterface.TAG_DIGITAL_ZOOM_RATIO));
            exif.setAttribute("ExifVersion", Constant.exifInterface.getAttribute(ExifInterface.TAG_EXIF_VERSION));
            exif.setAttribute("ExposureBiasValue", Constant.exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE));
            exif.setAttribute("ExposureMode", Constant.exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_MODE));
            exif.setAttribute("ExposureProgram", Constant.exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_PROGRAM));
            exif.setAttribute("FileSource", Constant.exifInterface.getAttribute(ExifInterface.TAG_FILE_SOURCE));

            // Writes all the tags set above into the JPEG at filePath; nothing is stored in the
            // file before this call.
            exif.saveAttributes();

            // Not zero-padded: month 3, day 5 gives year-3-5; the same string is the CameraData
            // lookup key and the ViolationModel date, so both must be built the same way.
            String dateStr = year + "-" + month + "-" + day;
            // 存入数据库
            ViolationModel file = new ViolationModel();
            // The capture millis is the id; the table has no key constraint, so the same millis
            // twice makes two rows.
            file.setId(millis);
            file.setCardNum(carNum);
            file.setDate(dateStr);
            file.setTimeStamp(StringUtil.timeStamp2Date(millis + "", "yyyy年MM月dd日 HH点mm分ss秒"));
            file.setFilePath(filePath);

            List<CameraData> cameraDataList = cameraDateDaoUtil.queryDate(dateStr);
            // A day entry is created only when queryDate returns an empty list, so later photos on
            // the same day do not add another CameraData.
            if (cameraDataList.size() == 0) {
                CameraData cameraData = new CameraData();
                cameraData.setTime(dateStr);
                cameraDateDaoUtil.insertData(cameraData);
            }

            // The address is looked up only when GPSUtils has a location.
            Location location = GPSUtils.getLocation();
            if (location != null) {
                Address address = GPSUtils.getAddress();
                // Address and province stay null when there is no location or no address.
                if (address != null) {
                    //根据经纬度回去地址Line，即某某路
                    String addressLine = address.getAddressLine(0);
                    //省
                    String adminArea = address.getAdminArea();
                    file.setAddress(addressLine);
                    file.setProvince(adminArea);
                }
            }
            // The record is inserted only after EXIF saving succeeds; the event then carries
            // DataHelper's current count and is posted from this pool thread.
            cameraDaoUtil.insertData(file);
            EventBus.getDefault().post(new MessageEvent("refreshPhotoNum", DataHelper.getCarNumCount()));
        } catch (IOException e) {
            // The failure is only printed; the task ends with no database record.
            e.printStackTrace();
        }
    }

    /**
     * Constants used by gcj2wgs to turn the transform offsets into degrees.
     */
    static double a = 6378245.0;
    static double ee = 0.00669342162296594323;
    public static final double x_pi = Math.PI * 3000.0 / 180.0;

    /**
     * Computes an offset d at the input point with transformLat and transformLon around the
     * shifted origin (105, 35), scales it to degrees, and returns {lat, lon} equal to input minus
     * d, in a single step with the offset taken at the input point.
     */
    public static double[] gcj2wgs(double wgLat, double wgLon) {
        double latlng[] = new double[2];

        double dLat = transformLat(wgLon - 105.0, wgLat - 35.0);
        double dLon = transformLon(wgLon - 105.0, wgLat - 35.0);
        // Latitude in radians; its sine and cosine shape the degree conversion below.
        double radLat = wgLat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The latitude offset is divided by a*(1-ee)/(magic*sqrtMagic)*π/180, and the longitude
        // offset by a/sqrtMagic*cos(radLat)*π/180, which grows without bound as cos(radLat) nears
        // 0.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        double gjLat = wgLat + dLat;
        double gjLon = wgLon + dLon;

        // 2*in − (in + d) reduces to in − d.
        latlng[0] = 2 * wgLat - gjLat;
        latlng[1] = 2 * wgLon - gjLon;

        return latlng;
    }

    /**
     * A polynomial in the shifted coordinates plus three sine series; x is longitude − 105 and y
     * is latitude − 35.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Same shape as transformLat, with its own coefficients and the last two series driven by x.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
