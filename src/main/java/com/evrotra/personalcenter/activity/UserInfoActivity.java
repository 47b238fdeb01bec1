/*
 * Shows and edits the signed-in user's profile, reading and writing the shared
 * AppContent.userInfoBean and AppContent.userBean. intView fills the labels and asks the presenter
 * for QR content; setcodeSuccess draws the code and keeps its text for the QR screen. Nickname and
 * sex edits go through dialogs whose confirm buttons send a uid/token map to the presenter, and
 * the matching success callbacks then update the bean and the labels. A new avatar travels from
 * the gallery or camera, through ClipImageActivity, to onActivityResult, which turns the cropped
 * file into a data URI for presenter.head. Dialog state such as et_nick and currentSex is shared
 * between the dialogs and these callbacks.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ClipImageActivity;
import com.evrotra.callback.UserInfoCallBack;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.xingbie.MyDialog;
import com.evrotra.progressdialog.xingbie.PickView;
import com.evrotra.prsenter.UserInfoPrsenter;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.ReadImgToBinary2;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ShengChengErWeiMa;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class UserInfoActivity extends BaseActivity<UserInfoCallBack, UserInfoPrsenter> implements UserInfoCallBack {

    /**
     * 拍照
     */
    private static final int REQUEST_CAPTURE = 100;
    /**
     * 相册
     */
    private static final int REQUEST_PICK = 101;
    /**
     * 裁剪
     */
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * 临时拍照的图片存放地址
     */
    private File tempFile;
    ImageView imageFanhui;
    RelativeLayout rlShouhuodizhi;
    LinearLayout llWodefankui;
    /**
     * Holds the QR text from setcodeSuccess. It stays null until that callback arrives and is what
     * the QR screen receives as the "message" extra.
     */
    private String message;

    /**
     * Both dialogs are created once and reused, but each open inflates fresh content and binds new
     * listeners to it.
     */
    private Dialog headPortraitDialog;
    private Dialog modifynicknameDialog;
    private TextView tv_quxiao;
    private TextView tv_queding;
    /**
     * Reassigned on every open of the nickname dialog. nicknameSuccess reads the new nickname from
     * it, so it must still be the field the user typed into.
     */
    private EditText et_nick;
    private ImageView image_shanchu;
    TextView tvPhone;
    TextView etNickname;
    TextView tvDuoduohao;
    LinearLayout llXinbei;
    TextView etSex;
    ImageView imageMore;
    ImageView imageTouxaing;
    TextView tvFuzhi;
    ImageView imageErweima;
    RelativeLayout rlWodeerweima;
    private MyDialog mDialog;
    PickView pickView;
    private TextView tv_sexdialog_sure, tv_sexdialog_cancel;
    /**
     * Sex code: 0, 1 and 2 are also the indexes of 保密, 男 and 女 in the picker list, so the code
     * values and the list order must stay in step.
     */
    private int posions;
    /**
     * Label last chosen in the sex picker; both the confirm button and changesexSuccess map it
     * back to a code.
     */
    String currentSex;
    RelativeLayout rltitle;

    @Override
    public UserInfoPrsenter initPresenter() {
        return new UserInfoPrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long requestCode) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void intView() {

        // Requires AppContent.userInfoBean and userBean to be set before this screen opens, since
        // they are read here without null checks.
        tvPhone.setText(AppContent.userInfoBean.getMobile());
        etNickname.setText(AppContent.userInfoBean.getNick());

        // A null or empty account is shown as 无.
        if (TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
            tvDuoduohao.setText("无");
        } else {
            tvDuoduohao.setText(AppContent.userInfoBean.getAccount());
        }


        // A code other than 0, 1 or 2 leaves the label as the layout sets it.
        posions = AppContent.userInfoBean.getSex();
        if (posions == 0) {
            etSex.setText("保密");
        } else if (posions == 1) {
            etSex.setText("男");
        } else if (posions == 2) {
            etSex.setText("女");
        }

        //头像
        Glide.with(this).load(AppContent.userInfoBean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxaing);


        //生成二维码
        Map<String, String> map = new TreeMap<>();
        // TreeMap keeps its keys sorted, so this map is iterated as token, then uid, whatever
        // order they are put in.
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // The reply comes back through setcodeSuccess or setcodeFail.
        presenter.setcode(MapProcessingUtils.getInstance().getMap(map));


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void onViewClicked(View view) {

        // Only the navigation cases set intent; the dialog, copy and back cases leave it null, so
        // the check at the end starts nothing.
        Intent intent = null;

        switch (view.getId()) {

            case R.id.et_nickname:
                ModifynicknameDialog();//修改昵称
                break;

            case R.id.ll_xinbei://修改性别
                showSexChooseDialog();
                break;

            case R.id.image_fanhui:
                finish();
                break;

            case R.id.image_touxaing://选择头像
                headPortraitDialog();
                break;


            case R.id.tv_fuzhi://复制账号
                // Copies the raw account value, so when it is empty the clipboard receives that
                // empty value even though the screen shows 无.
                ClipboardManager copy = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                copy.setPrimaryClip(ClipData.newPlainText(null, AppContent.userInfoBean.getAccount()));
                showToast("复制成功");
                break;

            case R.id.rl_wodeerweima:
                intent = new Intent(this, WoDeErWeiMaActivity.class);
                // message is still null if the QR request has not succeeded yet.
                intent.putExtra("message",message);
                break;

            case R.id.rl_shouhuodizhi://收货地址
                intent=new Intent(this,ShouHuoDiZhiActivity.class);
                break;

            case R.id.ll_wodefankui://我的反馈
                intent=new Intent(this,WoDeFanKuiActivity.class);
         break;
        }


        if (intent != null)
            startActivity(intent);
    }


    private void showSexChooseDialog() {
        View view = View.inflate(this, R.layout.sexpick_layout, null);
        // Each open gets a newly inflated view, so the dialog is built around the view shown.
        mDialog = new MyDialog(this, view);
        pickView = (PickView) view.findViewById(R.id.pvPickView);
        tv_sexdialog_sure = (TextView) view.findViewById(R.id.tv_sexdialog_sure);
        tv_sexdialog_cancel = (TextView) view.findViewById(R.id.tv_sexdialog_cancel);
        ArrayList<String> sexDatas = new ArrayList<>();
        sexDatas.add("保密");
        sexDatas.add("男");
        sexDatas.add("女");
        pickView.setData(sexDatas);
        // Passes the stored code as the selected index, e.g. 2 for 女.
        pickView.setSelected(posions);
        // 未滑动选择时以当前选中项为准
        if (posions >= 0 && posions < sexDatas.size()) {
            // The range check skips codes outside 0..2; in that case currentSex keeps whatever
            // value it had before.
            currentSex = sexDatas.get(posions);
        }

        // Each selection replaces currentSex with the picked label; the index argument is not
        // used.
        pickView.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                currentSex = text;
            }
        });

        tv_sexdialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With TreeMap the order is sex, token, uid; choosing 男 sends sex=1.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", "" + AppContent.userInfoBean.getUid());
                if (currentSex.equals("保密")) {
                    map.put("sex", "0");
                } else if (currentSex.equals("男")) {
                    map.put("sex", "1");
                } else if (currentSex.equals("女")) {
                    map.put("sex", "2");
                }
                map.put("token", AppContent.userBean.getToken());

                // The dialog closes at once; the label and the bean change only when
                // changesexSuccess arrives.
                presenter.changesex(MapProcessingUtils.getInstance().getMap(map));
                mDialog.dismiss();
            }
        });
        tv_sexdialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentSex = "";
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    /**
     * @Description: 弹框：修改头像
     */
    private void headPortraitDialog() {
        // The dialog is created once and reused, but its content is inflated again on each open,
        // so the listeners below bind to the new views.
        if (headPortraitDialog == null)
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(v);
        Window dialogWindow = headPortraitDialog.getWindow();
        // Anchors the sheet to the bottom of the screen at full width and content height.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.y = -200; // 新位置Y坐标
        lp.x = 0; // 新位置X坐标
        dialogWindow.setAttributes(lp);
        TextView tv_esc = (TextView) v.findViewById(R.id.tv_esc);
        RelativeLayout rl_photograph = (RelativeLayout) v.findViewById(R.id.rl_photograph);
        RelativeLayout rl_camera = (RelativeLayout) v.findViewById(R.id.rl_camera);
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        rl_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery needs read access to external storage; gotoPhoto runs only if that
                // access is granted.
                PermissionsUtil.requestPermission(UserInfoActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoPhoto();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(UserInfoActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
                // The sheet closes straight away without waiting for the permission answer, which
                // arrives later through the listener.
                headPortraitDialog.dismiss();
            }
        });
        rl_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path asks for CAMERA, and also for WRITE_EXTERNAL_STORAGE because
                // gotoCamera saves the photo under external storage.
                PermissionsUtil.requestPermission(UserInfoActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoCamera();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(UserInfoActivity.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    /**
     * 去相册
     */
    private void gotoPhoto() {
        // The chooser lets the user pick which gallery app answers; the picked image's URI comes
        // back to onActivityResult under REQUEST_PICK.
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 调用android的图库
        Intent wrapperIntent = Intent.createChooser(intent, "请选择图片");
        startActivityForResult(wrapperIntent, REQUEST_PICK);
    }

    /**
     * 去拍照
     */
    private void gotoCamera() {
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".png");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            // Lets the camera app write into the content URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.evrotra.provider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes the photo into tempFile, and onActivityResult reads it from there
        // under REQUEST_CAPTURE.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //调用相机后返回
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // Because EXTRA_OUTPUT was set, the photo is in tempFile rather than in data.
                    // A plain file URI is enough here because only this app's crop screen reads
                    // it.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            //调用相册后返回
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    // gotoClipActivity does nothing if the picker supplied no URI.
                    gotoClipActivity(data.getData());
                }
                break;
            //调用裁剪功能后返回
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = data.getData();
                    if (resultUri == null) {
                        return;
                    }
                    // The crop result is turned back into a file path so it can be decoded and its
                    // extension read.
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), resultUri);
                    Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                    // The encoded bitmap is placed after the ;base64, marker below; a crop saved
                    // as x.jpg yields data:image/jpg;base64, followed by this string.
                    String string = ReadImgToBinary2.bitmaptoString(bitMap);
                    //告后台
                    String abc = "data:image/" + lastName(new File(cropImagePath)) + ";base64," + string;
                    L.i("图片=====" + abc);
                    File file = new File(cropImagePath);
                    // Sends the data URI and the file name; the result arrives in headSuccess or
                    // headFail.
                    presenter.head(abc, file.getName());
                }
                break;
        }
    }

    /**
     * Returns the text after the last dot, e.g. a.b.jpeg gives jpeg. A null file or a name with no
     * dot gives png, and a name ending in a dot gives an empty string.
     */
    public String lastName(File file) {     //获修改图片的后缀名
        if (file == null) {
            return "png";
        } else {
            String fileName = file.getName();
            if (fileName.lastIndexOf(".") == -1) {
                return "png";
            }
            return fileName.substring(fileName.lastIndexOf(".")).replace(".", "");
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", "1");
        intent.setData(uri);
        // The crop screen answers under REQUEST_CROP_PHOTO, with the cropped image's URI in its
        // data.
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


    /**
     * @Description: 弹框：修改/设置昵称
     */
    private void ModifynicknameDialog() {
        // Uses the same reuse pattern as the avatar sheet: one Dialog with new content on each
        // open, so text from an earlier open is not kept.
        if (modifynicknameDialog == null)
            modifynicknameDialog = new Dialog(this, R.style.time_dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.modify_nickname_dialog, null);
        modifynicknameDialog.setContentView(v);

        tv_quxiao = (TextView) v.findViewById(R.id.tv_quxiao);
        tv_queding = (TextView) v.findViewById(R.id.tv_queding);
        et_nick = (EditText) v.findViewById(R.id.et_nick);
        image_shanchu = (ImageView) v.findViewById(R.id.image_shanchu);
        image_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_nick.setText("");
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifynicknameDialog.dismiss();
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input made only of whitespace trims to empty and is rejected with a toast. The
                // dialog stays open until nicknameSuccess dismisses it.
                String nick = et_nick.getText().toString().trim();
                if (!TextUtils.isEmpty(nick)) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", "" + AppContent.userInfoBean.getUid());
                    map.put("nick", nick);
                    map.put("token", AppContent.userBean.getToken());
                    presenter.nickname(MapProcessingUtils.getInstance().getMap(map));

                } else {
                    showToast("请输入要修改的昵称");
                }

            }
        });

        modifynicknameDialog.show();
    }

    /**
     * 修改昵称
     *
     * @param s
     */
    @Override
    public void nicknameSuccess(String s) {
        // The new nickname is taken from et_nick, not from s, which is only shown as a toast, so
        // et_nick must still hold the submitted text.
        modifynicknameDialog.dismiss();
        AppContent.userInfoBean.setNick(et_nick.getText().toString().trim());
        etNickname.setText(AppContent.userInfoBean.getNick());
        showToast(s);
    }

    @Override
    public void nicknameFail(String s) {
        showToast(s);
    }

    /**
     * 修改性别
     *
     * @param s
     */
    @Override
    public void changesexSuccess(String s) {
        // Mirrors the confirm button's label-to-code mapping so the stored code matches what was
        // sent, e.g. 女 becomes 2.
        etSex.setText(currentSex);
        if ("保密".equals(currentSex)) {
            posions = 0;
        } else if ("男".equals(currentSex)) {
            posions = 1;
        } else if ("女".equals(currentSex)) {
            posions = 2;
        }
        AppContent.userInfoBean.setSex(posions);
        showToast(s);
    }

    @Override
    public void changesexFail(String s) {
        showToast(s);
    }

    /**
     * 二维码
     *
     * @param s
     */
    @Override
    public void setcodeSuccess(String s) {
        // Kept for the QR screen opened from rl_wodeerweima.
        message=s;
        ViewGroup.LayoutParams layoutParams = imageErweima.getLayoutParams();
        // The bitmap is 10 pixels larger than the view's layout size in each direction, e.g. 200
        // by 200 params give a 210 by 210 bitmap.
        imageErweima.setImageBitmap(ShengChengErWeiMa.createQRCodeBitmap(s, layoutParams.width + 10, layoutParams.height + 10, "utf-8", "L", "1", Color.BLACK, Color.WHITE));
    }

    @Override
    public void setcodeFail(String s) {
        showToast(s);
    }

    @Override
    public void headSuccess(String s) {
        // s is loaded as the new avatar source, using the same round-image options as intView.
        Glide.with(this).load(s).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxaing);
        showToast("成功");
    }

    @Override
    public void headFail(String s) {
        showToast(s);
    }


}
