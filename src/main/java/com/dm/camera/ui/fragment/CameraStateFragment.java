/*
 * Takes a photo with the system camera, finds plates in it and hands it to ImageManager to be
 * drawn and saved. A tap creates the target file; onActivityResult passes it to savePhoto, which
 * decodes it, runs recognize, counts each plate with the current location, and queues one
 * ImageCanvasTask. The plate recognizer lives in a static field shared by every instance and is
 * set up on first use by initRecognizer. Location tracking starts once permission exists, and the
 * shown count follows "refreshPhotoNum" events.
 */
package com.dm.camera.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Address;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.dm.camera.MapHelper;
import com.dm.camera.PrePostProcessor;
import com.dm.camera.R;
import com.dm.camera.Result;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.db.DataHelper;
import com.dm.camera.image.ImageCanvasTask;
import com.dm.camera.image.ImageManager;
import com.dm.camera.model.MessageEvent;
import com.dm.camera.ui.contract.CameraStateFragmentContract;
import com.dm.camera.ui.presenter.CameraStateFragmentPresenter;
import com.dm.camera.util.Constant;
import com.dm.camera.util.GPSUtils;
import com.dm.camera.util.PlateRecognition;
import com.dm.camera.util.SPUtils;
import com.dm.camera.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * 拍照：调用相机拍照，识别车牌，计数并交给ImageManager绘制保存
 */
public class CameraStateFragment extends BaseFragment<CameraStateFragmentPresenter> implements CameraStateFragmentContract.View {

    /**
     * Request codes let onActivityResult and onRequestPermissionsResult pick out their own
     * replies.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PERMISSION = 2;
    /**
     * Camera and fine location are requested together, in a single dialog.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};

    //识别器，只初始化一次
    private static long recognizer;

    @BindView(R.id.tv_camera_num)
    TextView tvCameraNum;

    private File photoFile;

    @Override
    protected void initView(View view) {
        // + "" keeps setText from treating the int as a resource id.
        tvCameraNum.setText(DataHelper.getCarNumCount() + "");
        EventBus.getDefault().register(this);
        // GPSUtils starts at once only if location is already granted; otherwise it starts in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new GPSUtils(getActivity());
        } else {
            requestPermissions(PERMISSIONS, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the real location grant, not grantResults, so a denied camera permission does not
        // stop GPS from starting.
        if (requestCode == REQUEST_PERMISSION && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new GPSUtils(getActivity());
        }
    }

    @OnClick(R.id.btn_camera)
    public void onClick(View view) {
        // Each tap makes a new file named by the current milliseconds in the app's own pictures
        // folder; photoFile carries it to onActivityResult.
        photoFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider", which must match the provider
        // the app declares.
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled capture are ignored.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            savePhoto(photoFile);
        } catch (IOException e) {
            // Catches the failures savePhoto throws as IOException: an undecodable photo, an asset
            // copy error or a failed recognizer start.
            ToastUtil.showToast("照片读取失败");
        }
    }

    /**
     * 识别照片中的车牌，有车牌时计数并绘制识别框保存，否则直接保存
     */
    private void savePhoto(File file) throws IOException {
        // Stores this photo's EXIF in a shared static before any other step.
        Constant.exifInterface = new ExifInterface(file.getAbsolutePath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inMutable gives a writable bitmap, one that can be drawn on.
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // decodeFile returns null for a file it cannot read; the IOException turns that into the
        // toast.
        if (bitmap == null) {
            throw new IOException("decode failed: " + file);
        }
        ArrayList<Result> results = recognize(bitmap);

        // When no fix is available, MapHelper keeps the previous coordinates, which are static and
        // shared.
        Location location = GPSUtils.getLocation();
        if (location != null) {
            MapHelper.latitude = location.getLatitude();
            MapHelper.longitude = location.getLongitude();
        }
        // Taken after recognition, so it differs from the milliseconds in the file name; the name
        // becomes e.g. "IMG_123" for millis 123.
        long millis = System.currentTimeMillis();
        String imageName = "IMG_" + millis;
        // Without a plate the photo is queued with empty plate text and no count is added.
        if (results.isEmpty()) {
            ImageManager.getInstance().addImageTask(new ImageCanvasTask(getActivity().getContentResolver(), bitmap, imageName,
                    bitmap.getWidth(), bitmap.getHeight(), "", millis));
            return;
        }
        String city = GPSUtils.getLocalCity();
        Address address = GPSUtils.getAddress();
        for (Result result : results) {
            // Each result is counted separately, so two results in one photo add two counts; a
            // null address is stored as "".
            DataHelper.addCarNumCount(result.carNum, MapHelper.latitude, MapHelper.longitude, city,
                    address == null ? "" : address.getAddressLine(0));
        }
        //非会员图片加水印
        int caType = SPUtils.getInstance().getBoolean("isVip") ? 0 : 1;
        // Every box is passed for drawing, while only the first result's plate goes in as the
        // image's plate text.
        ImageManager.getInstance().addImageTask(new ImageCanvasTask(getActivity().getContentResolver(), bitmap, imageName,
                results, bitmap.getWidth(), bitmap.getHeight(), caType, results.get(0).carNum, millis));
    }

    /**
     * 以RGBA的Mat交给PlateRecognition，每行结果为：车牌,置信度,left,top,right,bottom
     */
    private ArrayList<Result> recognize(Bitmap bitmap) throws IOException {
        // The recognizer is built once per process; after a failed start it stays 0, so the next
        // photo tries again.
        if (recognizer == 0) {
            initRecognizer();
        }
        // getPixels fills packed ARGB ints, one per pixel, row by row.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            // Each int is split into R, G, B, A bytes; e.g. 0x80FF4020 gives 0xFF, 0x40, 0x20,
            // then 0x80 from the top byte, and the byte cast keeps only the low 8 bits.
            rgba[4 * i] = (byte) (pixels[i] >> 16);
            rgba[4 * i + 1] = (byte) (pixels[i] >> 8);
            rgba[4 * i + 2] = (byte) pixels[i];
            rgba[4 * i + 3] = (byte) (pixels[i] >>> 24);
        }
        // Rows are the height and columns the width, with 4 channels of 8 bits, matching the 4 *
        // width * height bytes in rgba.
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        mat.put(0, 0, rgba);
        // Native code receives the Mat by address; the Mat is released as soon as the call
        // returns.
        String lines = PlateRecognition.SimpleRecognization(mat.getNativeObjAddr(), recognizer);
        mat.release();

        ArrayList<Result> results = new ArrayList<>();
        // Only lines with exactly six fields become results; e.g. "AB12,0.9,10,20,110,60" gives a
        // box with left 10, top 20, right 110, bottom 60. An empty reply gives no results.
        for (String line : lines.split("\n")) {
            String[] s = line.split(",");
            if (s.length == 6) {
                Rect rect = new Rect(Integer.parseInt(s[2]), Integer.parseInt(s[3]), Integer.parseInt(s[4]), Integer.parseInt(s[5]));
                results.add(new Result(0, Float.parseFloat(s[1]), rect, s[0]));
            }
        }
        return results;
    }

    /**
     * 加载OpenCV与类别名，把assets/lpr下的模型文件复制到私有目录后初始化识别器
     */
    private void initRecognizer() throws IOException {
        // The OpenCV library must be loaded before any Mat is created in recognize.
        System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
        PrePostProcessor.loadClasses(getActivity());
        String[] models = getActivity().getAssets().list("lpr");
        // The native init takes exactly nine paths; slots without a model stay "".
        String[] paths = new String[9];
        File dir = new File(getActivity().getFilesDir(), "lpr");
        dir.mkdirs();
        // Models fill the slots in the order the asset listing returns them, and assets beyond the
        // ninth are not copied.
        for (int i = 0; i < paths.length; i++) {
            paths[i] = "";
            if (i < models.length) {
                File model = new File(dir, models[i]);
                // Copied out of assets because native code reads plain files by path; the copy
                // overwrites existing files and try-with-resources closes both streams.
                try (InputStream in = getActivity().getAssets().open("lpr/" + models[i]);
                     OutputStream out = new FileOutputStream(model)) {
                    byte[] b = new byte[8192];
                    // The copy stops when read returns 0 or -1.
                    for (int n; (n = in.read(b)) > 0; ) {
                        out.write(b, 0, n);
                    }
                }
                paths[i] = model.getAbsolutePath();
            }
        }
        recognizer = PlateRecognition.InitPlateRecognizer(paths[0], paths[1], paths[2], paths[3], paths[4],
                paths[5], paths[6], paths[7], paths[8]);
        // A handle of 0 means the native setup failed.
        if (recognizer == 0) {
            throw new IOException("plate recognizer init failed");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("refreshPhotoNum".equals(event.getMessage())) {
            // The count comes from the event data; null data shows as "null".
            tvCameraNum.setText(event.getData() + "");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops location updates, which initView or onRequestPermissionsResult may have started.
        GPSUtils.removeUpdates();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_state;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
