/*
 * Lets the user file a complaint of one chosen type against a friend or a group. The caller's
 * extras supply the target type, the target id and the complaint type, and the user enters a phone
 * number, up to 200 characters of text and optional images. Each image is picked from the gallery
 * or taken with the camera after a runtime permission request, then compressed with Luban and
 * uploaded through the presenter. The returned string goes both into shangpingjieshao and into the
 * adapter, just before the trailing "add" tile. On submit the fields are checked, packed into a
 * sorted map with the stored strings joined by commas, and sent through presenter.complaints,
 * whose success callback closes the screen.
 */
package com.evrotra.message.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TouSuCallBack;
import com.evrotra.message.adapter.TouSuTuPianAdapter;
import com.evrotra.message.bean.TouSuJuBaoBan;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.TouSuPrsenter;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TouSuActvivty extends BaseActivity<TouSuCallBack, TouSuPrsenter> implements TouSuCallBack {

    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    EditText etPhone;
    EditText etContext;
    TextView tvZishu;
    RecyclerView recyclerview;
    TextView tvTijiao;
    /**
     * Raw target kind from the caller's extras; onViewClicked maps 0 to "friend" and 1 to "group".
     */
    private int targer_type;
    private int targer_id;
    /**
     * Complaint type chosen on the previous screen; only its id is sent, as the "type" parameter.
     */
    private TouSuJuBaoBan touSuJuBaoBan;
    private TouSuTuPianAdapter touSuTuPianAdapter;
    private Dialog headPortraitDialog;
    /**
     * Output file for the camera, set in gotoCamera and read back in onActivityResult, because the
     * camera saves to that file's URI.
     */
    private File tempFile;
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    /**
     * Uploaded image strings in upload order; index i matches adapter position i because every
     * upload is inserted before the single "add" tile that stays last.
     */
    private ArrayList<String> shangpingjieshao;

    @Override
    public TouSuPrsenter initPresenter() {
        return new TouSuPrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tousu;
    }

    @Override
    protected void intView() {
        shangpingjieshao = new ArrayList<>();
        // The extras must hold Integer values under these keys; a missing key would fail the
        // unboxing cast with an exception before the screen is set up.
        targer_type = (int) getIntent().getExtras().get("targer_type");
        targer_id = (int) getIntent().getExtras().get("targer_id");
        touSuJuBaoBan = (TouSuJuBaoBan) getIntent().getExtras().get("bean");
        WrapContentLinearLayoutManagerS wrapContentLinearLayoutManagerS = new WrapContentLinearLayoutManagerS(this);
        wrapContentLinearLayoutManagerS.setOrientation(OrientationHelper.HORIZONTAL);
        // Attached images are laid out four per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        touSuTuPianAdapter = new TouSuTuPianAdapter(this);
        // Seeds the adapter with the "add" tile, which stays the last item; uploadimgSuccess
        // inserts images ahead of it.
        touSuTuPianAdapter.addData("add");
        touSuTuPianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image:
                        // Only the last item, and only when its data is "add", opens the picker;
                        // taps on an image do nothing. With two uploads the data is [u1, u2, add],
                        // getItemCount() is 3, and only position 2 opens the dialog.
                        if (position == touSuTuPianAdapter.getItemCount() - 1 && TextUtils.equals(touSuTuPianAdapter.getData().get(position).toString(), "add")) {
                            headPortraitDialog();
                        }
                        break;
                    case R.id.image_shanchu:
                        // The same position is removed from both lists to keep them aligned, so
                        // the strings sent on submit are exactly the images still shown.
                        shangpingjieshao.remove(position);
                        adapter.remove(position);
                        break;
                }
            }
        });
        recyclerview.setAdapter(touSuTuPianAdapter);

        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    // Shows the live length against the 200 limit, e.g. 57 typed characters
                    // display as "57/200"; this count includes spaces, while submit checks the
                    // trimmed text.
                    tvZishu.setText(string.length() + "/200");
                } else {
                    tvZishu.setText("0/200");
                }
            }
        });
    }

    private void headPortraitDialog() {
        // The Dialog is created once and reused, but its content view is inflated again on each
        // call, so the listeners below are attached to new views every time.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Anchored to the bottom edge across the full width, with a vertical offset of -200
        // applied relative to that edge.
        layoutParams.y = -200;
        layoutParams.x = 0;
        window.setAttributes(layoutParams);
        TextView tvEsc = (TextView) view.findViewById(R.id.tv_esc);
        RelativeLayout rlPhotograph = (RelativeLayout) view.findViewById(R.id.rl_photograph);
        RelativeLayout rlCamera = (RelativeLayout) view.findViewById(R.id.rl_camera);
        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });

        rlPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request is asynchronous: the dialog is dismissed right after it
                // is issued, gotoPhoto runs only from the granted callback, and denial just shows
                // a toast.
                PermissionsUtil.requestPermission(TouSuActvivty.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoPhoto();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(TouSuActvivty.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });

        rlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera capture also asks for the storage permissions, because the photo is
                // written to a file under external storage before it is compressed.
                PermissionsUtil.requestPermission(TouSuActvivty.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoCamera();

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(TouSuActvivty.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });

        headPortraitDialog.show();

    }

    //打开相册
    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser's result comes back to onActivityResult under REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);

    }

    //拍照
    private void gotoCamera() {
        // Each capture gets a new file in an image folder on external storage, named by the
        // current time in milliseconds.
        File dirFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"));
        tempFile = new File(dirFile, System.currentTimeMillis() + ".png");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.evrotra.provider", tempFile));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        startActivityForResult(cameraIntent, REQUEST_CAPTURE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content URI, which FileUtil turns into a file path
                    // because Luban is given a path.
                    Uri uri = data.getData();
                    String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                    yansuotupian(path, 1);
                }
                break;

            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {

                    // No intent data is read here; the image comes from tempFile, so this case
                    // depends on gotoCamera having set it in this activity instance.
                    yansuotupian(tempFile.getPath(), 1);

                }
                break;
        }
    }

    public void yansuotupian(String path, int blag) {
        // Compresses into a folder on external storage, skipping images below Luban's 100 KB
        // ignore threshold, and uploads the result; uploadimgSuccess or uploadimgFail reports the
        // outcome. A compression error is only logged, so the user sees no message and no image is
        // added.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/示例应用/"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        presenter.uploadimg(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        L.i("压缩失败=====" + e.toString());

                    }
                }).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_tijiao:
                // Validation stops at the first problem and shows a toast: empty phone, then empty
                // text, then text over 200 characters after trimming.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入联系电话");
                    return;
                }
                String context = etContext.getText().toString().trim();
                if (TextUtils.isEmpty(context)) {
                    showToast("请输入投诉内容");
                    return;
                }

                if (context.length() > 200) {
                    showToast("投诉内容限200字以内");
                    return;
                }

                // The TreeMap keeps the parameters ordered by key before the map goes to
                // MapProcessingUtils.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("type", touSuJuBaoBan.getId() + "");
                // Any targer_type other than 0 or 1 leaves the "targer_type" key out of the
                // request.
                if (targer_type == 0) {
                    map.put("targer_type", "friend");
                } else if (targer_type == 1) {
                    map.put("targer_type", "group");
                }
                map.put("targer_id", targer_id + "");
                map.put("context", context);
                StringBuffer stringBuffer = new StringBuffer();
                // A comma follows every entry, so [a, b] gives "a,b,"; with no uploads the buffer
                // stays empty and attrs is sent as an empty string.
                for (int i = 0; i < shangpingjieshao.size(); i++) {
                    stringBuffer.append(shangpingjieshao.get(i));
                    stringBuffer.append(",");
                }
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    map.put("attrs", "");
                } else {
                    map.put("attrs", stringBuffer.toString());
                }

                map.put("mobile", phone);
                presenter.complaints(MapProcessingUtils.getInstance().getMap(map));
                break;
        }
    }

    @Override
    public void uploadimgSuccess(String data) {
        // Keeps the list and the adapter in step: the string is appended to the list and inserted
        // at getItemCount() - 1, just before the "add" tile, so [u1, add] becomes [u1, u2, add].
        shangpingjieshao.add(data);
        touSuTuPianAdapter.addData(touSuTuPianAdapter.getItemCount() - 1, data);
    }

    @Override
    public void uploadimgFail(String msg) {
        showToast(msg);
    }

    @Override
    public void complaintsSuccess(String date) {
        // Shows the server's message, then closes the screen.
        showToast(date);
        finish();
    }

    @Override
    public void complaintsFail(String msg) {
        showToast(msg);
    }
}
