/*
 * Displays one chat group's settings screen and sends its edits through QunZiLiaoPrsenter, whose
 * replies come back through the QunZiLiaoCallBack methods implemented here. intView reads the
 * group id and ctype from the intent, sets up the member grid and sends the stored disturb flag to
 * the server. onResume reads the local pin state and requests GroupInformation;
 * GroupInformationSuccess stores the returned GroupBean, which most click handlers, dialogs and
 * callbacks then read. Changing the avatar runs as a chain: picker dialog, permission request,
 * gallery or camera, ClipImageActivity crop, then a base64 upload whose success fetches the group
 * info again. Quitting, dissolving and clearing history update local storage through
 * AppContent.cardServicel and tell other screens through EventBus.
 */
package com.evrotra.message.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ClipImageActivity;
import com.evrotra.callback.QunZiLiaoCallBack;
import com.evrotra.message.adapter.QunZiLiaoAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.MessageListBean;
import com.evrotra.message.bean.QiongKOngLiaoTianJiLuBean;
import com.evrotra.message.bean.QunZiLiaoBean;
import com.evrotra.message.bean.TuiQunBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.YaoQingHaoYouJinQunBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.QunZiLiaoPrsenter;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.ReadImgToBinary2;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ShengChengErWeiMa;
import com.evrotra.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements QunZiLiaoAdapter.QunZiLiaoInterface, so taps on member grid cells arrive in QunZiLiao
 * with the adapter position.
 */
public class QunZiLiaoActivity extends BaseActivity<QunZiLiaoCallBack, QunZiLiaoPrsenter> implements QunZiLiaoCallBack, QunZiLiaoAdapter.QunZiLiaoInterface {

    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.image_quntouiang)
    ImageView imageQuntouiang;
    @BindView(R.id.rl_quntouxiang)
    RelativeLayout rlQuntouxiang;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_qun_user_name)
    RelativeLayout rlQunUserName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_qunmingcheng)
    TextView tvQunmingcheng;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_qunname)
    RelativeLayout rlQunname;
    @BindView(R.id.tv_qun_number)
    TextView tvQunNumber;
    @BindView(R.id.image_qunerwrma)
    ImageView imageQunerwrma;
    @BindView(R.id.rl_qunerweima)
    RelativeLayout rlQunerweima;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_qunnchazhaoliaotiannneirong)
    RelativeLayout rlQunnchazhaoliaotiannneirong;
    @BindView(R.id.image_xiaoximiandarao)
    ImageView imageXiaoximiandarao;
    @BindView(R.id.rl_qunxiaoximiandarao)
    RelativeLayout rlQunxiaoximiandarao;
    @BindView(R.id.image_liaotianzhiding)
    ImageView imageLiaotianzhiding;
    @BindView(R.id.rl_liaotianzhiding)
    RelativeLayout rlLiaotianzhiding;
    @BindView(R.id.rl_qun_qiongkongliaotianjilu)
    RelativeLayout rlQunQiongkongliaotianjilu;
    @BindView(R.id.rl_qunfanbugonggao)
    RelativeLayout rlQunfanbugonggao;
    @BindView(R.id.rl_qunguanli)
    RelativeLayout rlQunguanli;
    @BindView(R.id.rl_qun_jubaotousu)
    RelativeLayout rlQunJubaotousu;
    @BindView(R.id.rl_shangjinguanli)
    RelativeLayout rlShangjinguanli;
    @BindView(R.id.rl_qun_changshijianweilingquhongbao)
    RelativeLayout rlQunChangshijianweilingquhongbao;
    @BindView(R.id.tv_jiesanbenqun)
    TextView tvJiesanbenqun;
    /**
     * Disturb state for this group as a boolean; flipped on each tap of the disturb switch and
     * written into map when a type-2 reset succeeds.
     */
    private boolean xiaoxitishiying = false;
    /**
     * Pin state read from cardServicel in onResume; 0 shows the off icon and any other value the
     * on icon.
     */
    private int type = 0;//0关闭 1 开启
    private int xiaoximiandarao = 0;
    /**
     * Same disturb state as 0/1 for the request parameter, set together with xiaoxitishiying at
     * every change.
     */
    private int disturb = 0;//0关闭 1 开启
    private QunZiLiaoAdapter adapter;
    /**
     * Backing list shared with the adapter: the group's members followed by one or two empty
     * ListBean placeholder cells, which QunZiLiao expects at the end.
     */
    private ArrayList<GroupBean.ListBean> arrayList;
    /**
     * Group id from the intent extras; it is the key in map, the gid/id/group_id request value and
     * part of the local pin key.
     */
    private int id;
    /**
     * Null until the first GroupInformationSuccess; onViewClicked ignores most taps while it is
     * null.
     */
    private GroupBean groupBean;
    private String ctype;
    /**
     * Per-group disturb flags keyed by the group id as text, loaded from and saved to the "music"
     * store through Utils.
     */
    private Map<String, Boolean> map;

    @Override
    public QunZiLiaoPrsenter initPresenter() {
        return new QunZiLiaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_qunziliao;
    }

    @Override
    protected void intView() {
        // Pairs with unregister in onDestroy; because onEvent is a sticky subscriber, a matching
        // event already posted with postSticky is delivered during this call.
        EventBus.getDefault().register(this);
        map = Utils.getHashMapData(this, "music");
        // getExtras() must not be null here; the caller has to pass an int "id" and a string
        // "ctype".
        id = getIntent().getExtras().getInt("id");
        ctype = getIntent().getExtras().getString("ctype");
        recyclerview.setNestedScrollingEnabled(false);
        arrayList = new ArrayList<>();
        adapter = new QunZiLiaoAdapter(this, arrayList);
        // Six member cells per grid row; nested scrolling is off so the grid moves with the
        // surrounding layout.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setQunZiLiaoInterface(this);

        // A stored flag sets the first switch icon; when none exists, false is put into map in
        // memory only and reaches storage later, through resetdisturbSuccess.
        if (map.containsKey(id + "")) {
            xiaoxitishiying = map.get(id + "");
            if (xiaoxitishiying) {
                imageXiaoximiandarao.setImageResource(R.mipmap.kaiguankai);
                disturb = 1;
            } else {
                imageXiaoximiandarao.setImageResource(R.mipmap.kaiguanguan);
                disturb = 0;
            }
        } else {
            imageXiaoximiandarao.setImageResource(R.mipmap.kaiguanguan);
            map.put(id + "", false);
            disturb = 0;
        }
        // This local map hides the field map, so the field keeps the stored flags while this one
        // only carries request parameters.
        Map<String, String> map = new TreeMap<>();
        map.put("disturb", disturb + "");
        map.put("gid", id + "");
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        // Request type 1 sends the stored state on opening; resetdisturbSuccess does nothing for
        // type 1, so no toast appears.
        presenter.resetdisturb(MapProcessingUtils.getInstance().getMap(map), 1);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(YaoQingHaoYouJinQunBean yaoQingHaoYouJinQunBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops a finished activity from still receiving EventBus events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pin state lives only in local storage under uid, group id and ctype, and is read again
        // on every resume so a change made elsewhere shows here.
        type = AppContent.cardServicel.getLiaotoanshifouzhiding(AppContent.userBean.getUid() + "", id + "", ctype + "");
        if (type == 0) {
            imageLiaotianzhiding.setImageResource(R.mipmap.kaiguanguan);
        } else {
            imageLiaotianzhiding.setImageResource(R.mipmap.kaiguankai);
        }

        // Group info is fetched on every resume, so coming back from the management, notice or
        // invite screens refreshes names, counts and the member grid.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", id + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the camera output path saved in onSaveInstanceState, so a REQUEST_CAPTURE
        // result delivered to a recreated activity still finds the photo file.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @OnClick({R.id.tv_jiesanbenqun, R.id.image_fanhui, R.id.rl_quntouxiang, R.id.rl_qun_user_name, R.id.rl_qunname, R.id.rl_qunerweima, R.id.rl_qunnchazhaoliaotiannneirong, R.id.image_xiaoximiandarao, R.id.image_liaotianzhiding, R.id.rl_qun_qiongkongliaotianjilu, R.id.rl_qunfanbugonggao, R.id.rl_qunguanli, R.id.rl_shangjinguanli, R.id.rl_qun_jubaotousu, R.id.rl_qun_changshijianweilingquhongbao})
    public void onViewClicked(View view) {
        // Cases that open another screen only set intent and share the startActivity at the end;
        // cases that leave it null do their work inline.
        Intent intent = null;
        // Until groupBean is set, only the back button, the own-nickname row and the two switches
        // respond, since every other case reads groupBean.
        if (groupBean == null && view.getId() != R.id.image_fanhui && view.getId() != R.id.rl_qun_user_name
                && view.getId() != R.id.image_xiaoximiandarao && view.getId() != R.id.image_liaotianzhiding) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_jiesanbenqun:
                // Declared final so the dialog listeners can fill it when the user confirms, not
                // when the dialog opens.
                final Map<String, String> map = new TreeMap<>();
                // When the current uid equals the group's group_user_id, confirming calls disband;
                // for anyone else it calls group_out. The replies arrive in
                // disbandSuccess/disbandFail or group_outSuccess/group_outeFail.
                if (AppContent.userBean.getUid().equals(groupBean.getGroup().getGroup_user_id())) {
                    new AlertDialog(QunZiLiaoActivity.this).builder().setTitle("确定解散该群?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    map.put("token", AppContent.userBean.getToken());
                                    map.put("uid", AppContent.userBean.getUid());
                                    map.put("group_id", groupBean.getGroup().getId() + "");
                                    presenter.disband(MapProcessingUtils.getInstance().getMap(map));
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                } else {
                    new AlertDialog(QunZiLiaoActivity.this).builder().setTitle("确定退出该群?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    map.put("token", AppContent.userBean.getToken());
                                    map.put("uid", AppContent.userBean.getUid());
                                    map.put("group_id", groupBean.getGroup().getId() + "");
                                    presenter.group_out(MapProcessingUtils.getInstance().getMap(map));
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                }
                break;
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.rl_quntouxiang:
                // Only user_type "3" opens the avatar picker; for other types the tap does
                // nothing.
                if (groupBean.getUser().getUser_type().equals("3")) {
                    qunheadPortraitDialog();
                }
                break;
            case R.id.rl_qun_user_name:
                headPortraitDialog();
                break;
            case R.id.rl_qunname:
                // Only user_type "3" opens the group-name dialog.
                if (groupBean.getUser().getUser_type().equals("3")) {
                    xiugaiqunmingchengDialog();
                }
                break;
            case R.id.rl_qunerweima:
                // The QR, search, notice, management, reward and reward-history screens each
                // receive the current groupBean under the key "groupBean".
                intent = new Intent(this, QunErWeiMaActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_qunnchazhaoliaotiannneirong:
                intent = new Intent(this, ChaZhaoLiaoTianJiLuActivity.class);
                intent.putExtra("groupBean", groupBean);
                // ctype is passed as the literal "1" here, not the field read from the intent.
                intent.putExtra("ctype", "1");
                break;
            // The flag is flipped before the request so resetdisturbSuccess can redraw and save
            // the new state; the icon only changes when that reply succeeds.
            case R.id.image_xiaoximiandarao:
                if (xiaoxitishiying) {
                    xiaoxitishiying = false;
                    disturb = 0;
                } else {
                    xiaoxitishiying = true;
                    disturb = 1;
                }
                Map<String, String> map1 = new TreeMap<>();
                map1.put("disturb", disturb + "");
                map1.put("gid", id + "");
                map1.put("token", AppContent.userBean.getToken());
                map1.put("uid", AppContent.userBean.getUid());
                presenter.resetdisturb(MapProcessingUtils.getInstance().getMap(map1), 2);
                break;
            case R.id.image_liaotianzhiding:
                // Pinning stays local: the icon flips at once and the state is written through
                // cardServicel, with no server request.
                if (type == 0) {
                    type = 1;
                    imageLiaotianzhiding.setImageResource(R.mipmap.kaiguankai);
                } else {
                    type = 0;
                    imageLiaotianzhiding.setImageResource(R.mipmap.kaiguanguan);
                }
                AppContent.cardServicel.liaotianzhiding(AppContent.userBean.getUid() + "", id + "", ctype, type);
                break;
            case R.id.rl_qun_qiongkongliaotianjilu:
                // Confirming deletes local history for this uid, group id and ctype, then posts
                // QiongKOngLiaoTianJiLuBean so open chat screens can react; the clearing action
                // sits on setNegativeButton and the empty listener on setPositiveButton.
                new AlertDialog(QunZiLiaoActivity.this).builder().setTitle("确定清空聊天记录?")
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppContent.cardServicel.qingkongliaotianjilu(AppContent.userBean.getUid() + "", groupBean.getGroup().getId() + "", ctype);
                                EventBus.getDefault().post(new QiongKOngLiaoTianJiLuBean());
                                showToast("清理成功");
                            }
                        }).setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
                break;
            case R.id.rl_qunfanbugonggao:
                intent = new Intent(this, FaBuQunGongGaoActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_qunguanli:
                intent = new Intent(this, QunGuanLiActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_qun_jubaotousu:
                intent = new Intent(this, TouSuJuBaoActivity.class);
                // The report screen gets a target type of 1 and the group id instead of the whole
                // groupBean.
                intent.putExtra("targer_type", 1);
                intent.putExtra("targer_id", groupBean.getGroup().getId());
                break;
            case R.id.rl_shangjinguanli:
                intent = new Intent(this, ShangJingGuanLiActivity.class);
                intent.putExtra("groupBean", groupBean);
                intent.putExtra("typessss", 1);
                break;
            case R.id.rl_qun_changshijianweilingquhongbao:
                intent = new Intent(this, ChangShiJianWeiLinQuDeHongBao.class);
                intent.putExtra("groupBean", groupBean);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Avatar picker dialog; the four fields on the next lines are filled by
     * xiugaiqunmingchengDialog, and group_nameSuccess reads qun_tv_nick_name again.
     */
    private Dialog qunheadPortraitDialog;
    private TextView qun_tv_quxiao, qun_tv_wancheng;
    private EditText qun_tv_nick_name;
    private ImageView qun_image_qingkong_nick_name;

    private void qunheadPortraitDialog() {
        // The Dialog is created once and reused, but its content view is inflated again on every
        // call, so listeners are bound to fresh views each time.
        if (qunheadPortraitDialog == null) {
            qunheadPortraitDialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.head_portrait_dialog, null);
        qunheadPortraitDialog.setContentView(view);
        Window window = qunheadPortraitDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Shown as a full-width sheet at the bottom of the screen, shifted by y = -200.
        wlp.alpha = 1.0f;
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.y = -200;
        wlp.x = 0;
        window.setAttributes(wlp);
        TextView tv_esc = view.findViewById(R.id.tv_esc);
        RelativeLayout rl_photograph = view.findViewById(R.id.rl_photograph);
        RelativeLayout rl_camera = view.findViewById(R.id.rl_camera);
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qunheadPortraitDialog.dismiss();
            }
        });
        rl_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery needs READ_EXTERNAL_STORAGE; the dialog closes right after asking,
                // before the grant callback runs.
                PermissionsUtil.requestPermission(QunZiLiaoActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        gotoPhoto();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(QunZiLiaoActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
                qunheadPortraitDialog.dismiss();
            }
        });
        rl_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera needs CAMERA plus WRITE_EXTERNAL_STORAGE because the photo is written
                // to a file in external storage.
                PermissionsUtil.requestPermission(QunZiLiaoActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        gotoCamera();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(QunZiLiaoActivity.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                qunheadPortraitDialog.dismiss();
            }
        });
        qunheadPortraitDialog.show();
    }

    /**
     * Request codes that onActivityResult tells apart: gallery pick, camera capture, and the crop
     * that returns the final image.
     */
    private static final int REQUEST_PICK = 101;  // 相册选图标记
    private static final int REQUEST_CAPTURE = 100; // 相机拍照标记
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Camera output file; onActivityResult reads it instead of the returned Intent, so it is saved
     * and restored across recreation.
     */
    private File tempFile;

    /**
     * 打开相册
     */
    private void gotoPhoto() {
        /**
         * 选中类型为Images的数据 如果是Images 换成Video就是视频文件 换成Audio就是音频
         * 更多参考{@link Intent#ACTION_PICK}, {@link Intent#ACTION_GET_CONTENT}
         */
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // A chooser lets the user pick which gallery app handles ACTION_PICK.
        Intent pickIntent = Intent.createChooser(intent, "请选择图片");
        startActivityForResult(pickIntent, REQUEST_PICK);
    }

    /**
     * 打开摄像机拍摄
     */
    private void gotoCamera() {
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".png");
        // The photo target is a new .png named after the current time in milliseconds, inside the
        // image folder that FileUtil.checkDirPath prepares.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //判断当前的版本，如果在Android 7.0以上，需要兼容FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //通过FileProvider创建一个content类型的Uri
            Uri uri = FileProvider.getUriForFile(QunZiLiaoActivity.this, "com.evrotra.provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);//启动Activity
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery and camera both pass an image Uri to gotoClipActivity; the crop then returns as
        // REQUEST_CROP_PHOTO, which previews and uploads.
        switch (requestCode) {
            case REQUEST_PICK:  // 调用相册后返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CAPTURE: // 调用相机后返回
                if (resultCode == RESULT_OK) {
                    // The photo is read from tempFile, the EXTRA_OUTPUT target set in gotoCamera,
                    // not from data.
                    Uri uri = Uri.fromFile(tempFile);
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  // 调用截图后返回
                if (resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    // A crop result without a Uri ends here, with nothing shown or sent.
                    if (uri == null) {
                        return;
                    }
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                    // The cropped image is shown at once, before the upload result is known.
                    Glide.with(this).load(cropImagePath).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageQuntouiang);
                    final String strings;
                    strings = ReadImgToBinary2.bitmaptoString(BitmapFactory.decodeFile(cropImagePath));
                    // Builds a data URI from the file extension and base64 text of the decoded
                    // bitmap; a cropped file named a.jpg gives "data:image/jpg;base64," followed
                    // by the encoded text.
                    final String photouri = "data:image/" + lastName(new File(cropImagePath)) + ";" + "base64," + strings;
                    L.i("图片=====" + photouri);
                    File file=new File(cropImagePath);
                    // headSuccess asks for GroupInformation again, so after a successful upload
                    // the avatar shown comes from the server.
                    presenter.head(photouri,file.getName(),id);
                }
                break;
        }
    }

    /**
     * Returns the text after the last dot of the file name, or "png" for a null file or a name
     * with no dot. ".zhangsan.7.png" gives "png", "photo.JPG" gives "JPG", and a name ending in a
     * dot gives an empty string.
     */
    public String lastName(File file) {
        if (file == null) {
            return "png";
        }
        String name = file.getName();
        //.zhangsan.7.png
        if (name.lastIndexOf(".") == -1) {
            return "png";
        }
        return name.substring(name.lastIndexOf(".")).replace(".", "");
    }

    /**
     * 打开截图界面
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null Uri, such as a gallery result without data, starts no crop.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        // The source image goes in as the Intent data with type "1"; the crop result comes back
        // under REQUEST_CROP_PHOTO.
        intent.putExtra("type", "1");
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    private Dialog xiugaiqunmingchengDialog;
    private TextView tv_quxiao, tv_wancheng;
    private EditText tv_nick_name;
    private ImageView image_qingkong_nick_name;

    /**
     * Edits the group name, prefilled from tvName; an empty trimmed entry only shows a toast. The
     * dialog closes right after the request, and group_nameSuccess later reads the same edit field
     * to get the new name.
     */
    private void xiugaiqunmingchengDialog() {
        if (xiugaiqunmingchengDialog == null) {
            xiugaiqunmingchengDialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.xiugaiqunnicheng_dialog, null);
        xiugaiqunmingchengDialog.setContentView(view);
        qun_tv_quxiao = view.findViewById(R.id.tv_quxiao);
        qun_tv_wancheng = view.findViewById(R.id.tv_wancheng);
        qun_tv_nick_name = view.findViewById(R.id.tv_nick_name);
        qun_image_qingkong_nick_name = view.findViewById(R.id.image_qingkong_nick_name);
        qun_tv_nick_name.setText(tvName.getText().toString().trim());
        qun_tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiugaiqunmingchengDialog.dismiss();
            }
        });
        qun_tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = qun_tv_nick_name.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("group_id", id + "");
                    map.put("name", name);
                    map.put("token", AppContent.userBean.getToken());
                    presenter.group_name(MapProcessingUtils.getInstance().getMap(map));
                    xiugaiqunmingchengDialog.dismiss();
                } else {
                    showToast("请输入昵称");
                }
            }
        });
        qun_image_qingkong_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qun_tv_nick_name.setText("");
            }
        });
        xiugaiqunmingchengDialog.show();
    }

    /**
     * 修改在本群的群昵称
     */
    private Dialog headPortraitDialog;

    /**
     * Edits the current user's nickname in this group, prefilled from tvUserName. It works like
     * the group-name dialog but sends "nick" through group_nick, and group_nickSuccess reads
     * tv_nick_name back.
     */
    private void headPortraitDialog() {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.xiugaizaibenqundequnnicheng_dialog, null);
        headPortraitDialog.setContentView(view);
        tv_quxiao = view.findViewById(R.id.tv_quxiao);
        tv_wancheng = view.findViewById(R.id.tv_wancheng);
        tv_nick_name = view.findViewById(R.id.tv_nick_name);
        image_qingkong_nick_name = view.findViewById(R.id.image_qingkong_nick_name);
        tv_nick_name.setText(tvUserName.getText().toString().trim());
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = tv_nick_name.getText().toString().trim();
                if (!TextUtils.isEmpty(nick)) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("group_id", id + "");
                    map.put("nick", nick);
                    map.put("token", AppContent.userBean.getToken());
                    presenter.group_nick(MapProcessingUtils.getInstance().getMap(map));
                    headPortraitDialog.dismiss();
                } else {
                    showToast("请输入昵称");
                }
            }
        });
        image_qingkong_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_nick_name.setText("");
            }
        });
        headPortraitDialog.show();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void GroupInformationSuccess(GroupBean groupBean) {
        this.groupBean = groupBean;
        // The reward row is shown when a reward exists and either user_type is "3" or the reward's
        // uid equals the logged-in user's uid; otherwise it is hidden.
        if (groupBean.getReward() != null) {
            if (groupBean.getUser().getUser_type().equals("3")) {
                rlShangjinguanli.setVisibility(View.VISIBLE);
            } else {
                if (groupBean.getReward().getUid() == AppContent.userInfoBean.getUid()) {
                    rlShangjinguanli.setVisibility(View.VISIBLE);
                } else {
                    rlShangjinguanli.setVisibility(View.GONE);
                }
            }
        } else {
            rlShangjinguanli.setVisibility(View.GONE);
        }
        tvName.setText(groupBean.getGroup().getName());
        Glide.with(context).load(groupBean.getGroup().getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageQuntouiang);
        tvUserName.setText(groupBean.getUser().getNick_name());
        tvTitle.setText("聊天信息(" + groupBean.getGroup().getMember_num() + ")");
        tvQunNumber.setText(groupBean.getGroup().getGroup_code());
        // QR bitmap of the group's code at 22 by 22, black on white; "utf-8", "L" and "1" are
        // passed to the generator unchanged.
        imageQunerwrma.setImageBitmap(ShengChengErWeiMa.createQRCodeBitmap(groupBean.getGroup().getCode(), 22, 22, "utf-8", "L", "1", Color.BLACK, Color.WHITE));
        // Type "3" shows management, reward history and the dissolve label; "2" shows management
        // and reward history with the quit label and hides notices; any other type hides
        // management, notices and reward history and shows quit.
        if (groupBean.getUser().getUser_type().equals("3")) {
            rlQunguanli.setVisibility(View.VISIBLE);
            tvJiesanbenqun.setVisibility(View.VISIBLE);
            tvJiesanbenqun.setText("解散本群");
            rlQunChangshijianweilingquhongbao.setVisibility(View.VISIBLE);
        } else if (groupBean.getUser().getUser_type().equals("2")) {
            rlQunguanli.setVisibility(View.VISIBLE);
            rlQunfanbugonggao.setVisibility(View.GONE);
            tvJiesanbenqun.setVisibility(View.VISIBLE);
            tvJiesanbenqun.setText("退出群聊");
            rlQunfanbugonggao.setVisibility(View.GONE);
            rlQunChangshijianweilingquhongbao.setVisibility(View.VISIBLE);
        } else {
            rlQunguanli.setVisibility(View.GONE);
            rlQunfanbugonggao.setVisibility(View.GONE);
            tvJiesanbenqun.setVisibility(View.VISIBLE);
            tvJiesanbenqun.setText("退出群聊");
            rlQunfanbugonggao.setVisibility(View.GONE);
            rlQunChangshijianweilingquhongbao.setVisibility(View.GONE);
        }
        // A member's nick_name is replaced by the local contact's fname when the member uid
        // matches the contact's fuid and fname is not empty. This costs members × contacts
        // comparisons and changes groupBean itself, so later screens see the new name too.
        AppContent.arrayList = AppContent.cardServicel.getMailList();
        for (int i = 0; i < groupBean.getList().size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                if (groupBean.getList().get(i).getUid() == AppContent.arrayList.get(j).getFuid()) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                        groupBean.getList().get(i).setNick_name(AppContent.arrayList.get(j).getFname());
                    }
                }
            }
        }

        // Placeholders are one empty ListBean for user_type "1" and two for anyone else. For
        // example, 5 members with type "2" give 7 cells, and indices 5 and 6 are the placeholders
        // QunZiLiao maps to screens.
        arrayList.clear();
        arrayList.addAll(groupBean.getList());
        if (groupBean.getUser().getUser_type().equals("1")) {
            GroupBean.ListBean listBean = new GroupBean.ListBean();
            arrayList.add(listBean);
        } else {
            GroupBean.ListBean listBean = new GroupBean.ListBean();
            arrayList.add(listBean);
            GroupBean.ListBean listBean1 = new GroupBean.ListBean();
            arrayList.add(listBean1);
        }
        // The adapter gets groupBean as well as the list.
        adapter.setGroupBean(groupBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void GroupInformationFali(String s) {
        showToast(s);
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean) {
        // Another member's profile opens unless the group has is_privacy 1 and the check returns
        // is_friend 0; in that case only a toast is shown.
        if (groupBean.getGroup().getIs_privacy() == 1 && verifFriendBean.getIs_friend() == 0) {
            showToast("群主已开启了群成员保护,您与要查看的群成员不是好友,不能查看");
        } else {
            Intent intent = new Intent(this, YongHuZiLiaoActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "1");
            startActivity(intent);
        }
    }

    @Override
    public void verif_friendFail(String s) {
        showToast(s);
    }

    @Override
    public void group_nickSuccess(String s) {
        // Reads the nickname back from the dialog field that was sent, then updates the header and
        // every list entry whose uid, as text, equals the current uid.
        tvUserName.setText(tv_nick_name.getText().toString().trim());
        for (int i = 0; i < arrayList.size(); i++) {
            if (AppContent.userBean.getUid().equals(arrayList.get(i).getUid() + "")) {
                arrayList.get(i).setNick_name(tv_nick_name.getText().toString().trim());
            }
        }
        adapter.notifyDataSetChanged();
        showToast(s);
    }

    @Override
    public void group_nickFail(String s) {
        showToast(s);
    }

    @Override
    public void group_nameSuccess(String s) {
        // Takes the name from qun_tv_nick_name, the field just submitted, then saves it locally
        // through xiugaihaiyounicheng with type "1".
        groupBean.getGroup().setName(qun_tv_nick_name.getText().toString().trim());
        tvName.setText(groupBean.getGroup().getName());
        showToast(s);
        AppContent.cardServicel.xiugaihaiyounicheng(groupBean.getGroup().getName(), groupBean.getUser().getUid() + "", groupBean.getGroup().getId() + "", "1");
    }

    @Override
    public void group_nameFail(String s) {
        showToast(s);
    }

    @Override
    public void group_outSuccess(String s) {
        // Removes local data for this group, posts MessageListBean and TuiQunBean so other screens
        // refresh, then closes.
        showToast(s);
        AppContent.cardServicel.tuiqunzhihoushanchushuju(AppContent.userBean.getUid() + "", groupBean.getGroup().getId() + "", ctype);
        EventBus.getDefault().post(new MessageListBean());
        EventBus.getDefault().post(new TuiQunBean());
        finish();
    }

    @Override
    public void group_outeFail(String s) {
        showToast(s);
    }

    @Override
    public void disbandSuccess(String s) {
        // Does the same local cleanup as quitting, but announces it with QunZiLiaoBean before
        // closing.
        AppContent.cardServicel.tuiqunzhihoushanchushuju(AppContent.userBean.getUid() + "", groupBean.getGroup().getId() + "", ctype);
        showToast(s);
        EventBus.getDefault().post(new QunZiLiaoBean());
        finish();
    }

    @Override
    public void disbandFail(String s) {
        showToast(s);
    }

    @Override
    public void headSuccess(String s) {
        // Fetches the group info again so the screen shows the avatar stored on the server.
        showToast(s);
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", id + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void headFail(String s) {
        showToast(s);
    }

    @Override
    public void resetdisturbSuccess(String s, int requestType) {
        // Only requestType 2, the user's tap, redraws the icon and saves map to the "music" store;
        // the type 1 sync from intView is silent.
        if (requestType == 2) {
            showToast(s);
            if (xiaoxitishiying) {
                imageXiaoximiandarao.setImageResource(R.mipmap.kaiguankai);
            } else {
                imageXiaoximiandarao.setImageResource(R.mipmap.kaiguanguan);
            }
            map.put(id + "", xiaoxitishiying);
            Utils.putHashMapData(QunZiLiaoActivity.this, "music", map);
        }
    }

    @Override
    public void resetdisturbFail(String s) {
        showToast(s);
    }

    @Override
    public void QunZiLiao(View view, int position) {
        if (groupBean.getUser().getUser_type().equals("1")) {
            if (position == arrayList.size() - 1) {
                Intent intent = new Intent(this, YaoQingHaoYouJinQunActivity.class);
                intent.putExtra("groupBean", groupBean);
                startActivity(intent);
            } else {
                Map<String, String> map = new TreeMap<>();
                map.put("token", AppContent.userBean.getToken());
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", arrayList.get(position).getUid() + "");
                map.put("group_id", groupBean.getGroup().getId() + "");
                presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map));

            }
        } else {
            if (position == arrayList.size() - 1) {
                Intent intent = new Intent(this, YiChuQunChengYuanActivity.class);
                intent.putExtra("groupBean", groupBean);
                startActivity(intent);
            } else if (position == arrayList.size() - 2) {
                Intent intent = new Intent(this, YaoQingHaoYouJinQunActivity.class);
                intent.putExtra("groupBean", groupBean);
                startActivity(intent);
            } else {
                Map<String, String> map = new TreeMap<>();
                map.put("token", AppContent.userBean.getToken());
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", arrayList.get(position).getUid() + "");
                map.put("group_id", groupBean.getGroup().getId() + "");
                presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map));
            }
        }

    }
}
