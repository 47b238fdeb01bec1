/*
 * Checks the name and ID-number fields, adds the URLs of any uploaded ID-card photos and sends the
 * request through the presenter; results come back through the callback methods this class
 * implements. Picking a photo runs permission request, chooser, onActivityResult, presenter upload
 * and then uploadSuccess, with xuanzhe carrying the chosen side through that chain. zhengmianUrl
 * and fanmianUrl are the state shared between the upload callbacks and tijiao.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShiMingRenZhengCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ShiMingRenZhengPrsenter;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.RequestOptionsUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * 实名认证: real name and ID number, with optional photos of the two sides of the ID card (each
 * uploaded as soon as it is picked). Wallet, red packet and transfer screens send the user here
 * while the profile has no ID number; on success the profile is updated and the screen closes.
 */
public class ShiMingRenZhengActivity extends BaseActivity<ShiMingRenZhengCallBack, ShiMingRenZhengPrsenter> implements ShiMingRenZhengCallBack {
    /**
     * Package-private so the binding class in this package can assign them; null before binding
     * and after unbind.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    EditText etName;
    EditText etNumber;
    ImageView imageZhengmian;
    ImageView imageFanmian;
    TextView tvTijiao;

    /** Upload kinds, handed back by uploadSuccess. */
    private static final int ZHENGMIAN = 1;
    private static final int FANMIAN = 2;
    /**
     * Matched in onActivityResult so results of other requests are ignored.
     */
    private static final int REQUEST_PICK = 101;
    /** The side the album was opened for. */
    private int xuanzhe = ZHENGMIAN;
    /**
     * Empty until the front photo's upload succeeds; while empty, tijiao leaves front_img out of
     * the request.
     */
    private String zhengmianUrl = "";
    /**
     * Same rule for the back photo and back_img.
     */
    private String fanmianUrl = "";

    @Override
    public ShiMingRenZhengPrsenter initPresenter() {
        return new ShiMingRenZhengPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shimingrenzheng;
    }

    @Override
    protected void intView() {
        tvTitle.setText("实名认证");
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Dispatches by view id; the binding routes the back icon, both photo slots and the submit
     * button here, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_zhengmian:
                xuanzhetupian(ZHENGMIAN);
                break;
            case R.id.image_fanmian:
                xuanzhetupian(FANMIAN);
                break;
            case R.id.tv_tijiao:
                tijiao();
                break;
        }
    }

    /**
     * All checks run before any request: an empty trimmed name or a number failing the pattern
     * stops with a toast and nothing is sent.
     */
    private void tijiao() {
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        // Accepts exactly 15 digits, or 17 digits followed by a digit or X/x; for example 17
        // digits plus x passes, while 16 digits, or 18 characters with a letter anywhere but last,
        // fail. Only the form is checked, not a checksum.
        if (!number.matches("^(\\d{15}|\\d{17}[\\dXx])$")) {
            showToast("请输入正确的身份证号");
            return;
        }
        // TreeMap keeps the keys in sorted order before the map is passed to MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("real_name", name);
        // Upper-cased so a trailing x is sent as X; verifiedSuccess stores the number the same
        // way.
        map.put("identifyNum", number.toUpperCase());
        // Both photos are optional; only uploaded sides are added.
        if (!TextUtils.isEmpty(zhengmianUrl)) {
            map.put("front_img", zhengmianUrl);
        }
        if (!TextUtils.isEmpty(fanmianUrl)) {
            map.put("back_img", fanmianUrl);
        }
        presenter.verified(MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * The side is recorded first because the picked image returns later in onActivityResult, which
     * reads xuanzhe to label the upload.
     */
    private void xuanzhetupian(final int type) {
        xuanzhe = type;
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result arrives in onActivityResult under REQUEST_PICK; nothing starts when
                // the permission is refused.
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker yields a result code other than RESULT_OK, and then nothing
        // happens.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The content URI is resolved to a file path; an empty path means the image couldn't
            // be read, so no upload starts.
            String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
            if (TextUtils.isEmpty(path)) {
                showToast("图片读取失败");
                return;
            }
            File file = new File(path);
            // The side goes to the presenter and comes back as the second argument of
            // uploadSuccess.
            presenter.upload("img", file, file.getName(), xuanzhe);
        }
    }

    @Override
    public void uploadSuccess(String result, int f) {
        // Any kind other than ZHENGMIAN is treated as the back side.
        if (f == ZHENGMIAN) {
            zhengmianUrl = result;
            // The returned URL, not the local file, is loaded into the slot, so the preview
            // appears only after the upload succeeded.
            Glide.with(this).load(result).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(imageZhengmian);
        } else {
            fanmianUrl = result;
            Glide.with(this).load(result).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(imageFanmian);
        }
    }

    @Override
    public void uploadFail(String s) {
        showToast(s);
    }

    @Override
    public void verifiedSuccess(String s) {
        showToast(s);
        // The cached profile is updated in place so later reads of it see the new name and number;
        // without a cached profile only the toast and finish happen.
        if (AppContent.userInfoBean != null) {
            // The fields are read again, with the same trimming and upper-casing tijiao applied.
            AppContent.userInfoBean.setReal_name(etName.getText().toString().trim());
            AppContent.userInfoBean.setIdentifyNum(etNumber.getText().toString().trim().toUpperCase());
        }
        finish();
    }

    @Override
    public void verifiedFail(String result) {
        showToast(result);
    }
}
