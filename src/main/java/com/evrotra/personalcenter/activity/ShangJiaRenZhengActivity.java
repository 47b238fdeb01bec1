/*
 * Collects a shop name, contact name, phone, address and one uploaded image, then submits them
 * through the presenter. The four text watchers, the delete click and uploadSuccess each recompute
 * the shared flag ismanzutiaojian and the matching background of tvHuoquyanzhengma, and a submit
 * click does nothing while the flag is false. An image travels from the bottom dialog through a
 * permission request to the gallery or camera, then onActivityResult, Luban compression in
 * yansuotupian and presenter.upload; uploadSuccess stores the returned string as arrayList's only
 * entry. Submitting sends a TreeMap through MapProcessingUtils to presenter.merchant, and its
 * success callback opens ShangHuRenZhengZhuangTaiActivity and finishes.
 */
package com.evrotra.personalcenter.activity;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShangJiaRenZhengCallBack;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ShangJiaRenZhengPrsenter;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.RequestOptionsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements ShangJiaRenZhengCallBack so that the presenter's results come back here through
 * uploadSuccess, uploadFail, MerchantsCertificationSuccess, MerchantsCertificationFail and doNext.
 */
public class ShangJiaRenZhengActivity extends BaseActivity<ShangJiaRenZhengCallBack, ShangJiaRenZhengPrsenter> implements ShangJiaRenZhengCallBack {

    @BindView(R.id.tv_tuichu)
    ImageView tvTuichu;
    @BindView(R.id.er_shanghumingcheng)
    EditText erShanghumingcheng;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_shanchu)
    ImageView imageShanchu;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * tvDizhi is an EditText despite its prefix, and it holds the address text that is sent under
     * the key "address".
     */
    @BindView(R.id.tv_dizhi)
    EditText tvDizhi;
    /**
     * Acts as the submit control: its background shows the current value of ismanzutiaojian, and
     * clicking it runs the submission branch in onViewClicked.
     */
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;
    private Dialog headPortraitDialog;
    /**
     * Is true only when the last re-check found all four trimmed fields non-empty and arrayList
     * non-empty. Every path that changes a field or the list re-checks or clears it, and the
     * submit click reads it.
     */
    private boolean ismanzutiaojian = false;
    /**
     * These request codes are matched in onActivityResult, where only REQUEST_CAPTURE and
     * REQUEST_PICK have branches.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Set by gotoCamera just before the camera starts, because the camera writes its photo into
     * this file rather than returning it. The REQUEST_CAPTURE result then reads its path back from
     * here.
     */
    private File tempFile;

    /**
     * Holds at most one uploaded image string. uploadSuccess clears the list before adding, and
     * the delete click empties it. Submission sends element 0.
     */
    private ArrayList<String> arrayList;


    /**
     * Returns the presenter that the upload and merchant calls below go through.
     */
    @Override
    public ShangJiaRenZhengPrsenter initPresenter() {
        return new ShangJiaRenZhengPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shangjiarenzheng;
    }

    @Override
    protected void intView() {
        // The list must exist before any watcher fires, because every watcher reads
        // arrayList.size().
        arrayList = new ArrayList<>();
        // Each of the four watchers runs the same five-part AND test: its own field, the other
        // three fields and a non-empty arrayList. Only the order of the checks differs, so the
        // result is the same whichever field changed. For example, with shop "A", phone "1",
        // contact "" and any address, the test stops at the contact check, and the flag becomes
        // false.
        erShanghumingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: "   " trims to "", so the
                // flag turns off.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ismanzutiaojian = false;
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                } else {
                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        ismanzutiaojian = false;
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    } else {
                        if (TextUtils.isEmpty(etLianxiren.getText().toString().trim())) {
                            ismanzutiaojian = false;
                            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        } else {
                            if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                                ismanzutiaojian = false;
                                tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            } else {
                                // The image condition means typing alone can never enable
                                // submission until an upload has succeeded.
                                if (arrayList.size() == 0) {
                                    ismanzutiaojian = false;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                                } else {
                                    ismanzutiaojian = true;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                                }
                            }
                        }

                    }
                }
            }
        });
        // Same test as the shop-name watcher, starting from the phone field.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ismanzutiaojian = false;
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                } else {
                    if (TextUtils.isEmpty(erShanghumingcheng.getText().toString().trim())) {
                        ismanzutiaojian = false;
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    } else {
                        if (TextUtils.isEmpty(etLianxiren.getText().toString().trim())) {
                            ismanzutiaojian = false;
                            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        } else {
                            if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                                ismanzutiaojian = false;
                                tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            } else {
                                if (arrayList.size() == 0) {
                                    ismanzutiaojian = false;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                                } else {
                                    ismanzutiaojian = true;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                                }
                            }
                        }

                    }
                }
            }
        });
        // Same test, starting from the contact field.
        etLianxiren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ismanzutiaojian = false;
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                } else {
                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        ismanzutiaojian = false;
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    } else {
                        if (TextUtils.isEmpty(erShanghumingcheng.getText().toString().trim())) {
                            ismanzutiaojian = false;
                            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        } else {
                            if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                                ismanzutiaojian = false;
                                tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            } else {
                                if (arrayList.size() == 0) {
                                    ismanzutiaojian = false;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                                } else {
                                    ismanzutiaojian = true;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                                }
                            }
                        }

                    }
                }
            }
        });
        // Same test, starting from the address field.
        tvDizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ismanzutiaojian = false;
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                } else {
                    if (TextUtils.isEmpty(etLianxiren.getText().toString().trim())) {
                        ismanzutiaojian = false;
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    } else {
                        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                            ismanzutiaojian = false;
                            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        } else {
                            if (TextUtils.isEmpty(erShanghumingcheng.getText().toString().trim())) {
                                ismanzutiaojian = false;
                                tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            } else {
                                if (arrayList.size() == 0) {
                                    ismanzutiaojian = false;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                                } else {
                                    ismanzutiaojian = true;
                                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the four listed view ids.
        ButterKnife.bind(this);
    }

    @OnClick({
            R.id.image,
            R.id.image_shanchu,
            R.id.tv_huoquyanzhengma,
            R.id.tv_tuichu,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.image:
                // The picker opens only while no image is held. To replace an image, the delete
                // icon must be used first.
                if (arrayList.size() == 0) {
                    headPortraitDialog();
                }
                break;
            case R.id.image_shanchu:
                // Deleting empties the list, hides the delete icon, restores the placeholder image
                // and forces the flag off, because the image condition no longer holds.
                arrayList.clear();
                imageShanchu.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.mipmap.fabuyemianjia)
                        .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                        .into(image);
                ismanzutiaojian = false;
                tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                break;
            case R.id.tv_huoquyanzhengma:
                // While the flag is false the click falls through to break, and nothing is sent.
                if (ismanzutiaojian) {
                    String shopName = erShanghumingcheng.getText().toString().trim();

                    String address = tvDizhi.getText().toString().trim();

                    String name = etLianxiren.getText().toString().trim();

                    String phone = etPhone.getText().toString().trim();


                    // These checks run in a fixed order: shop, address, contact, phone. Each of
                    // the first four shows a toast and returns at the first empty value.
                    if (TextUtils.isEmpty(shopName)) {
                        showToast("请输入商户名");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        showToast("请输入地址");
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入联系人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请输入手机号");
                        return;
                    }
                    if (arrayList.size() == 0) {
                        showToast("请上传营业执照");
                    }


                    // A TreeMap orders its keys, so the entries reach MapProcessingUtils as
                    // address, certificates, name, phone, shop, token, uid, whatever order the
                    // puts use.
                    Map<String, Object> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    map.put("name", name);
                    map.put("phone", phone);
                    map.put("address", address);
                    // Index 0 exists here: the flag only becomes true when the list is non-empty,
                    // the delete click resets the flag when it empties the list, and uploadSuccess
                    // leaves exactly one entry.
                    map.put("certificates", arrayList.get(0));
                    map.put("shop", shopName);
                    // The outcome arrives later through MerchantsCertificationSuccess or
                    // MerchantsCertificationFail.
                    presenter.merchant(MapProcessingUtils.getInstance().getMap(map));
                }
                break;
        }
    }

    /**
     * 打开头像选择框（从相册选择或拍照）
     */
    private void headPortraitDialog() {
        // The Dialog object is kept and reused, but a fresh view is inflated on every call, so the
        // listeners below are attached anew each time.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(ShangJiaRenZhengActivity.this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(ShangJiaRenZhengActivity.this).inflate(R.layout.head_portrait_dialog, null);
        //将布局设置给Dialog
        headPortraitDialog.setContentView(view);
        //获取当前活动的窗口
        Window window = headPortraitDialog.getWindow();
        //获取窗口属性
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        //设置透明度
        params.alpha = 1;
        //设置位置
        params.gravity = Gravity.BOTTOM;

        //设置宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Gravity BOTTOM plus full width and wrap-content height makes the window a bottom sheet,
        // and x and y are offsets from that gravity position.
        params.y = -200;
        params.x = 0;
        window.setAttributes(params);
        //获取控件进行业务逻辑处理
        TextView tv_esc = (TextView) view.findViewById(R.id.tv_esc);
        RelativeLayout rl_photograph = (RelativeLayout) view.findViewById(R.id.rl_photograph);
        RelativeLayout rl_camera = (RelativeLayout) view.findViewById(R.id.rl_camera);
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        rl_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery needs read access to external storage, and gotoPhoto runs only from
                // the granted callback. The dialog is dismissed straight after the request is
                // made, without waiting for the answer.
                PermissionsUtil.requestPermission(ShangJiaRenZhengActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoPhoto();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(ShangJiaRenZhengActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });
        rl_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera branch asks for CAMERA and for WRITE_EXTERNAL_STORAGE, because the
                // photo is written to a file under external storage in gotoCamera.
                PermissionsUtil.requestPermission(ShangJiaRenZhengActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoCamera();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(ShangJiaRenZhengActivity.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    /**
     * 跳转相册
     */
    private void gotoPhoto() {
        // Wraps an ACTION_PICK on the external image collection in a chooser. The selected image's
        // Uri returns as data.getData() under REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 跳转拍照
     */
    private void gotoCamera() {
        // The file name is the current time in milliseconds plus ".png", placed in the directory
        // FileUtil.checkDirPath returns for "/image/" under the external storage root. For
        // example, 1700000000000 gives "1700000000000.png".
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".png");
        //如果在Android7.0以上,使用FileProvider获取Uri
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(ShangJiaRenZhengActivity.this, "com.evrotra.provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling leaves the list and the flag
        // as they were.
        switch (requestCode) {
            case REQUEST_CAPTURE://调用相机后返回
                if (resultCode == RESULT_OK) {
                    yansuotupian(tempFile.getPath());
                }
                break;
            case REQUEST_PICK://调用相册后返回
                if (resultCode == RESULT_OK) {

                    Uri uri = data.getData();
                    // The gallery returns a content Uri, which FileUtil.getRealFilePathFromUri
                    // turns into a file path, because yansuotupian is given a path.
                    yansuotupian(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri));
                }
                break;
        }
    }

    /**
     * Compresses the image at path with Luban and uploads the result. With ignoreBy(100), Luban
     * leaves files under 100 KB uncompressed. On success, the file is passed to presenter.upload
     * under the field name "img", and the answer returns through uploadSuccess or uploadFail. On
     * error the failure is only logged, so the list and the flag do not change.
     */
    public void yansuotupian(String path) {
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/鱼八九/"))
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        presenter.upload("img", file, file.getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();//启动压缩
    }

    @Override
    public void uploadSuccess(final String img) {
        L.i("图片地址是多少========================" + img);
        arrayList.clear();
        arrayList.add(img);
        Glide.with(context)
                .load(img)
                .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                .into(image);
        imageShanchu.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(etLianxiren.getText().toString().trim())) {
            ismanzutiaojian = false;
            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
        } else {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ismanzutiaojian = false;
                tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
            } else {
                if (TextUtils.isEmpty(erShanghumingcheng.getText().toString().trim())) {
                    ismanzutiaojian = false;
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                } else {
                    if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                        ismanzutiaojian = false;
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    } else {
                        // arrayList was just given one entry, so at this point this check always
                        // takes the else branch.
                        if (arrayList.size() == 0) {
                            ismanzutiaojian = false;
                            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        } else {
                            ismanzutiaojian = true;
                            tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void uploadFail(String msg) {
        showToast(msg);
    }

    @Override
    public void MerchantsCertificationSuccess(String msg) {
        showToast(msg);
        startActivity(new Intent(ShangJiaRenZhengActivity.this, ShangHuRenZhengZhuangTaiActivity.class));
        finish();
    }

    @Override
    public void MerchantsCertificationFail(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long timeout) {

    }
}
