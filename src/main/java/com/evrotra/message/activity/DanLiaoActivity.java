/*
 * Runs a one-to-one chat screen: it loads the stored history for the peer named in the launching
 * intent into a RecyclerView, sends new messages of several kinds over the shared WebSocket
 * connection, and updates rows when events arrive on the EventBus. Every outgoing send starts in
 * yanzhengshifoukeyifaxiaoxi, which asks the presenter to verify the chat; the presenter answers
 * through verify_chatSuccess or verify_chatFail, which receive the same type string. Picture,
 * voice and video sends upload the file first and are completed in uploadSuccess. An event handler
 * stores each payload in a field before verification starts, and the verification callback reads
 * that field later, so the field must be set before the callback runs. Each message is first
 * written locally through AppContent.cardServicel.fasongchauru, and the id it returns becomes
 * chat_id on the new row and the msgid sent over the socket.
 */
package com.evrotra.message.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.RxAppActivity;
import com.evrotra.callback.DanLiaoCallBack;
import com.evrotra.carme.CameraActivity;
import com.evrotra.carme.CameraBean;
import com.evrotra.message.adapter.DanLiaoAdapter;
import com.evrotra.message.bean.DaLiaoQingKongJiLiuChengGongBean;
import com.evrotra.message.bean.DanLiaoFaSongZhiHouZijiHuidiao;
import com.evrotra.message.bean.DanLiaoHaoYouZiLiaoBean;
import com.evrotra.message.bean.DanLiaoHongBaoZhuangTaiBean;
import com.evrotra.message.bean.DanLiaoMessageBean;
import com.evrotra.message.bean.DanLiaoQiangHongBaoChengGongBean;
import com.evrotra.message.bean.DanLiaoZhuanFaHuiDiao;
import com.evrotra.message.bean.DouYiDouBean;
import com.evrotra.message.bean.GeRenRedEnvelopeBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.QunLiaoHongBaoZhuangTaiBean;
import com.evrotra.message.bean.ReceivetransferBean;
import com.evrotra.message.bean.ShouCangDanLiaoBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.XuanZheMingPiaBean;
import com.evrotra.message.bean.YuYingBean;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;
import com.evrotra.message.fragment.ChatEmotionFragment;
import com.evrotra.message.fragment.DanLiaoChatFunctionFragment;
import com.evrotra.message.fragment.YuYinFragment;
import com.evrotra.message.imInterface.ImJieshou;
import com.evrotra.message.popupwindow.ImItemPopupWindow;
import com.evrotra.message.shiping.ShiPInBoFangActivity;
import com.evrotra.message.utils.LiaoTianTimeJiSuan;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.prsenter.DanLiaoPrsenter;
import com.evrotra.utils.ActivityUtils;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.GlobalOnItemClickManagerUtils;
import com.evrotra.utils.KeyboardUtil;
import com.evrotra.utils.MediaManager;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ScreenShotListenManager;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//单聊
public class DanLiaoActivity extends RxAppActivity<DanLiaoCallBack, DanLiaoPrsenter> implements ScreenShotListenManager.OnScreenShotListener, DanLiaoCallBack, DanLiaoAdapter.QunLiaoInterface, KeyboardUtil.OnSoftKeyboardChangeListener, DanLiaoAdapter.GifListener {

    ImageView biaoqing;

    @BindView(R.id.tv_fasong)
    TextView tvFasong;
    @BindView(R.id.rl_liaotianneirong)
    RelativeLayout rlLiaotianneirong;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.image_yuying)
    ImageView imageYuying;
    @BindView(R.id.imageyuying)
    RelativeLayout imageyuying;
    @BindView(R.id.ll_zhezhao)
    LinearLayout llZhezhao;
    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.image_biaoqing)
    LinearLayout imageBiaoqing;
    @BindView(R.id.image_hongbao)
    LinearLayout imageHongbao;
    @BindView(R.id.image_xiangji)
    LinearLayout imageXiangji;
    @BindView(R.id.image_xuanzetupian)
    LinearLayout imageXuanzetupian;
    @BindView(R.id.image_xiala)
    LinearLayout imageXiala;

    @BindView(R.id.ll_gongnenngkuan)
    LinearLayout llGongnenngkuan;
    @BindView(R.id.tv_name)
    TextView tvName;
    TextView tvContext;
    @BindView(R.id.image_gengduo)
    ImageView imageGengduo;
    @BindView(R.id.tv_queding)
    RelativeLayout tvQueding;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.jiahao)
    ImageView imagejiahao;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.fl_edit)
    FrameLayout layEdit;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    //单聊
    private ArrayList<QunLiaoBean> arrayList;
    /**
     * Renders arrayList. Every change this class makes to arrayList is followed by a notify call
     * on this adapter, so the rows on screen match the list.
     */
    private DanLiaoAdapter adapter;
    /**
     * Offset passed to getChatData. intView sets it to the number of rows just loaded, and a
     * received mtype 23 event resets it to 0 before reloading.
     */
    private int page = 0;
    /**
     * Created in intView. Listening starts in onResume when the activity is in the foreground and
     * stops in onStop or onDestroy. onShot ignores the capture.
     */
    private ScreenShotListenManager shotListenManager;
    /**
     * Conversation type taken from the intent extra "ctype". It is passed to getChatData and to
     * the stored-status update.
     */
    private String ctype;
    /**
     * Peer user id from the intent extra "touid". Incoming message events from any other uid are
     * ignored, and the value 1 hides tvQueding.
     */
    private int touid;
    /**
     * Display name from the intent. It is shown in the title until verif_friendSuccess with type 0
     * replaces it with the friend's name, nick or account.
     */
    private String nanm;
    /**
     * Filled by verif_friendSuccess. The send callbacks read the peer's head and names from it, so
     * they rely on the verification started in onResume having returned first.
     */
    private VerifFriendBean verifFriendBean;
    /**
     * 0 while the function panel is closed and 1 while it is open. onViewClicked and QunLiao keep
     * imageGengduo's rotation in step with it.
     */
    private int xialatype = 0;
    /**
     * 1 only while the voice panel is shown. Almost every other action sets it back to 0 and
     * restores the voice icon.
     */
    private int yuyinytpe = 0;
    /**
     * Last picture or video result. The send callbacks read its file and type. Compression
     * replaces the file with the compressed copy and creates the bean if none exists yet.
     */
    private CameraBean cameraBean;
    /**
     * Set by the File event. onActivityResult prefers it over the Uri returned in the result data,
     * then clears it so it is used only once.
     */
    private File tempFile;
    /**
     * Size sent with a collected picture. It starts at 500 by 400 and is overwritten by a JSON
     * message's size or by a loaded bitmap, so a failed load reuses whatever values were set last.
     */
    private int imageWidth = 500;
    private int imageHeight = 400;
    /**
     * Plain url whose picture size was just read for the pending "pic" send, or null.
     */
    private String chicunUrl;
    /**
     * Last recording event. Its path and seconds are written into the voice message JSON both
     * before and after the upload.
     */
    private YuYingBean yuYingBean;
    /**
     * Id returned by fasongchauru for the message stored most recently. The common tail of each
     * send path copies it onto the new row.
     */
    private long chat_id;
    /**
     * This bean and the five below each hold the payload of their matching event until the
     * verification callback builds and sends the message.
     */
    private ZhuanZhangChengGongBean zhuanZhangChengGongBean;
    private DouYiDouBean douYiDouBean;
    private XuanZheMingPiaBean xuanZheMingPiaBean;
    private GeRenRedEnvelopeBean geRenRedEnvelopeBean;
    private ReceivetransferBean receivetransferBean;
    private DanLiaoQiangHongBaoChengGongBean danLiaoQiangHongBaoChengGongBean;
    /**
     * Adapter position of the voice row started last, or -1 when none is playing. The completion
     * listener resets it.
     */
    private int positions = -1;
    /**
     * Created on the first voice tap. Playback itself uses MediaManager's static methods, and
     * onDestroy releases the player only when this field is set.
     */
    private MediaManager mediaManager;
    /**
     * These three panel fragments are created by showFragment on first use, or recovered from the
     * fragment manager in intView after a restore.
     */
    private DanLiaoChatFunctionFragment chatFunctionFragment;
    private ChatEmotionFragment chatEmotionFragment;
    private YuYinFragment yuYinFragment;
    private FragmentManager fragmentManager;
    private ShouCangDanLiaoBean shouCangDanLiaoBean;
    /**
     * Listener returned by KeyboardUtil.observeSoftKeyboard. Through it the helper reports
     * keyboard changes to onSoftKeyBoardChange.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Loaded in intView. It is played on llContent for mtype 7 rows whose message is still "0".
     */
    private Animation anim;
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Request code for the gallery chooser. onActivityResult does not check the code; any
     * RESULT_OK result is treated as a picture.
     */
    private static final int REQUEST_PICK = 101;
    private ImJieshou imJieshou;

    /**
     * Gives other classes the latest friend-verification result. It is null until
     * verif_friendSuccess has run.
     */
    public VerifFriendBean getVerifFriendBean() {
        return verifFriendBean;
    }


    /**
     * Presenter kept by the base activity as presenter. Its results come back through the
     * DanLiaoCallBack methods of this class.
     */
    @Override
    public DanLiaoPrsenter initPresenter() {
        return new DanLiaoPrsenter();
    }


    /**
     * Wires up the views and listeners, registers for events, reads the peer from the intent
     * extras, and loads the first page of stored history.
     */
    @Override
    protected void intView() {
        anim = AnimationUtils.loadAnimation(DanLiaoActivity.this, R.anim.myanim);
        mOnGlobalLayoutListener = KeyboardUtil.observeSoftKeyboard(DanLiaoActivity.this, this);
        // Registration lets the @Subscribe handlers receive events. Because they are sticky, a
        // matching sticky event posted earlier is delivered as soon as the activity registers.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        imJieshou = new ImJieshou();
        arrayList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // Reuse panel fragments that the fragment manager restored, so none is added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ChatEmotionFragment) {
                chatEmotionFragment = (ChatEmotionFragment) fragment;
            } else if (fragment instanceof DanLiaoChatFunctionFragment) {
                chatFunctionFragment = (DanLiaoChatFunctionFragment) fragment;
            } else if (fragment instanceof YuYinFragment) {
                yuYinFragment = (YuYinFragment) fragment;
            }
        }
        WrapContentLinearLayoutManagerS wrapContentLinearLayoutManagerS = new WrapContentLinearLayoutManagerS(this);
        // Stacking from the end fills the list from the bottom, so a short history sits just above
        // the input bar.
        wrapContentLinearLayoutManagerS.setStackFromEnd(true);
        recyclerview.setLayoutManager(wrapContentLinearLayoutManagerS);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.white));
        recyclerview.addItemDecoration(recycleViewDivider);
        adapter = new DanLiaoAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        L.i("arrayList=======" + arrayList.size());
        adapter.notifyDataSetChanged();
        adapter.setQunLiaoInterface(this);
        adapter.setGifListener(this);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int count = linearLayoutManager.getItemCount();

            }

        });

        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The trimmed text decides which button shows: any non-blank text shows the send
            // button and hides the voice switch. Text of only spaces counts as empty, and
            // imagejiahao stays hidden either way.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tvFasong.setVisibility(View.VISIBLE);
                    imagejiahao.setVisibility(View.GONE);
                    imageyuying.setVisibility(View.GONE);
                } else {
                    tvFasong.setVisibility(View.GONE);
                    imagejiahao.setVisibility(View.GONE);
                    imageyuying.setVisibility(View.VISIBLE);
                }
            }
        });
        // Hands etContext to GlobalOnItemClickManagerUtils so that helper can act on the input
        // box.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(etContext);
        recyclerview.setHasFixedSize(true);

        shotListenManager = ScreenShotListenManager.newInstance(this);
        // getExtras() is dereferenced directly, so the launching intent must carry extras;
        // "ctype", "touid" and "name" are read from them.
        ctype = getIntent().getExtras().getString("ctype");
        touid = getIntent().getExtras().getInt("touid");
        nanm = getIntent().getExtras().getString("name");
        tvName.setText(nanm);
        // INVISIBLE hides tvQueding but keeps its space in the title layout, so the title does not
        // shift for peer id 1.
        if (touid == 1) {
            tvQueding.setVisibility(View.INVISIBLE);
        } else {
            tvQueding.setVisibility(View.VISIBLE);
        }
        //修改个状态
        if (ActivityUtils.isForeground(this)) {
            AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(AppContent.userBean.getUid() + "", touid + "", ctype + "");
        }
        // The list is cleared before the load, so a second call replaces the rows instead of
        // appending a copy.
        arrayList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("touid", touid + "");
        map.put("ctype", ctype);
        ArrayList<QunLiaoBean> arrayList1 = AppContent.cardServicel.getChatData(map, page);
        arrayList.addAll(arrayList1);
        // The next offset equals the number of rows loaded. For example, a first call that returns
        // 20 rows leaves page at 20.
        page = arrayList.size();
        adapter.notifyDataSetChanged();
        // Each mtype 7 row whose message is still "0" replays the animation. gifPlayComplete sets
        // the message to "1", so a finished one does not play again on the next load.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 7 && arrayList.get(i).getMessage().equals("0")) {
                llContent.startAnimation(anim);
            }
        }
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        adapter.notifyItemInserted(adapter.getItemCount());
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_danliao;
    }


    /**
     * Repeats intView's loading for an intent delivered to this running instance. Unlike intView,
     * it leaves page at its current value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first; otherwise getIntent below would still return the extras of
        // the intent that created the activity.
        setIntent(intent);
        ctype = getIntent().getExtras().getString("ctype");
        touid = getIntent().getExtras().getInt("touid");
        nanm = getIntent().getExtras().getString("name");
        tvName.setText(nanm);
        if (touid == 1) {
            tvQueding.setVisibility(View.INVISIBLE);
        } else {
            tvQueding.setVisibility(View.VISIBLE);
        }
        //修改个状态
        if (ActivityUtils.isForeground(this)) {
            AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(AppContent.userBean.getUid() + "", touid + "", ctype + "");
        }
        arrayList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("touid", touid + "");
        map.put("ctype", ctype);
        ArrayList<QunLiaoBean> arrayList1 = AppContent.cardServicel.getChatData(map, page);
        arrayList.addAll(arrayList1);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 7 && arrayList.get(i).getMessage().equals("0")) {
                llContent.startAnimation(anim);
            }
        }
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        adapter.notifyItemInserted(adapter.getItemCount());
    }


    /**
     * On every resume it fetches the friend data again with type 0, which only refreshes
     * verifFriendBean and the title, and it restarts screenshot listening when in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A TreeMap iterates its keys in sorted order when getMap processes the parameters.
        Map<String, String> map = new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        map.put("fuid", touid + "");
        map.put("group_id", "0");
        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map), 0);
        if (ActivityUtils.isForeground(this)) {
            if (shotListenManager != null) {
                shotListenManager.setListener(this);
                shotListenManager.startListen();
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the clicked view id. Most branches first leave voice mode by resetting
     * yuyinytpe and the voice icon.
     */
    @OnClick({R.id.image_fanhui, R.id.tv_fasong, R.id.tv_queding, R.id.image_biaoqing, R.id.image_hongbao, R.id.rl_liaotianneirong, R.id.image_xiangji, R.id.image_xuanzetupian, R.id.imageyuying, R.id.image_xiala})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            // The send button needs a network connection and non-blank text before it starts
            // verification of type "chat". verify_chatSuccess reads the text box again when
            // building the message.
            case R.id.tv_fasong:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                String contgetxs = etContext.getText().toString().trim();
                boolean netConnect = isNetConnect();
                if (netConnect) {
                    if (!TextUtils.isEmpty(contgetxs)) {
                        yanzhengshifoukeyifaxiaoxi("chat");
                    } else {
                        showToast("请输入要发送的内容");
                    }
                } else {
                    showToast("网络异常请稍后再发");
                }

                break;
            // Type 1 makes verif_friendSuccess open the friend info screen after the friend data
            // returns.
            case R.id.tv_queding:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                Map<String, String> map = new TreeMap<>();
                map.put("token", AppContent.userBean.getToken());
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", touid + "");
                map.put("group_id", "0");
                presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map), 1);

                break;
            case R.id.image_biaoqing:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                //表情
                showFragment(1);
                hideKeyboard(etContext);
                break;
            case R.id.imageyuying:
                //语音
                if (yuyinytpe == 0) {
                    // Voice mode needs both CAMERA and RECORD_AUDIO. Only after they are granted
                    // does the voice panel open and yuyinytpe become 1.
                    PermissionsUtil.requestPermission(DanLiaoActivity.this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            yuyinytpe = 1;
                            imageYuying.setImageResource(R.mipmap.liaotianjianpan);
                            showFragment(3);
                            hideKeyboard(etContext);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            Toast.makeText(DanLiaoActivity.this, "拒绝权限将无法打开语音功能", Toast.LENGTH_LONG).show();
                        }
                    }, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},false, null);


                } else {
                    // A second tap while in voice mode goes back to the keyboard and hides the
                    // panel area.
                    yuyinytpe = 0;
                    imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                    showKeyboard();
                    idContent.setVisibility(View.GONE);
                }

                break;
            // A red packet needs userInfoBean, an opened wallet and a non-empty identity number;
            // each missing step opens its own screen instead. A null userInfoBean only shows a
            // toast.
            case R.id.image_hongbao:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                //红包
                if (AppContent.userInfoBean != null) {
                    if (AppContent.userInfoBean.getIs_pay_wallet() != 0) {
                        //有支付钱包
                        if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                            //实名认证了
                            intent = new Intent(context, FaHongBaoActivity.class);
                            intent.putExtra("type", 2);
                            // The recipient id comes from verifFriendBean, so the friend data must
                            // have loaded before this button is used.
                            intent.putExtra("target_id", verifFriendBean.getFuid());
                        } else {
                            //没实名认证
                            intent = new Intent(DanLiaoActivity.this, ShiMingRenZhengActivity.class);
                        }

                    } else {
                        intent = new Intent(DanLiaoActivity.this, WalletOpeningShuoMingActivity.class);
                        intent.putExtra("type", 1);
                    }
                } else {
                    showToast("网络异常请稍后再试");
                }


                if (intent != null) {
                    startActivity(intent);
                }
                break;
            // A tap on the chat area closes both the keyboard and whichever panel is open.
            case R.id.rl_liaotianneirong:
                //隐藏软键盘
                hideKeyboard(etContext);
                idContent.setVisibility(View.GONE);
                break;
            case R.id.image_xiangji:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                dakaixiangji();
                break;
            case R.id.image_xuanzetupian:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                opentuku();
                break;
            case R.id.image_xiala:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                // Toggles the function panel. The arrow turns to 180 degrees when the panel opens
                // and to 360 when it closes, and xialatype records which state is current.
                if (xialatype == 0) {
                    imageGengduo.setRotation(180);
                    xialatype = 1;
                    showFragment(2);
                    hideKeyboard(etContext);
                } else {
                    imageGengduo.setRotation(360);
                    xialatype = 0;
                    hideKeyboard(etContext);
                    idContent.setVisibility(View.GONE);
                }
                break;

        }


    }

    /**
     * After storage permission is granted, it opens the system gallery through a chooser. The
     * picked image comes back to onActivityResult.
     */
    private void opentuku() {
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//打开系统相册
                DanLiaoActivity.this.startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},false, null);


    }


    /**
     * CameraActivity is started without a request code. Its result reaches this screen as a
     * CameraBean event instead.
     */
    private void dakaixiangji() {
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                Intent intent = new Intent(context, CameraActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},false, null);


    }

    /**
     * Every send starts here. The type string is passed unchanged through the presenter to
     * verify_chatSuccess or verify_chatFail, which pick the message kind from it.
     */
    private void yanzhengshifoukeyifaxiaoxi(String type) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "1");
        map.put("uid", AppContent.userBean.getUid());//我的ID
        map.put("fuid", touid + "");//好友的id
        map.put("token", AppContent.userBean.getToken());
        presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map), type);
    }

    /**
     * Shows one panel in id_content: 1 the emoji panel, 2 the function panel, 3 the voice panel.
     * Any other value leaves all of them hidden. The list scrolls to the end so the last row stays
     * visible.
     */
    public void showFragment(int type) {
        idContent.setVisibility(View.VISIBLE);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // All existing panels are hidden first, so at most one is visible after the commit.
        hideFragments(ft);
        switch (type) {
            case 1:
                //表情
                if (chatEmotionFragment == null) {
                    chatEmotionFragment = new ChatEmotionFragment();
                    ft.add(R.id.id_content, chatEmotionFragment);
                } else {
                    ft.show(chatEmotionFragment);
                }
                break;
            case 2:
                //功能
                if (chatFunctionFragment == null) {
                    chatFunctionFragment = new DanLiaoChatFunctionFragment();
                    ft.add(R.id.id_content, chatFunctionFragment);
                } else {
                    ft.show(chatFunctionFragment);
                }
                break;
            case 3:
                //语音
                if (yuYinFragment == null) {
                    yuYinFragment = new YuYinFragment();
                    ft.add(R.id.id_content, yuYinFragment);
                } else {
                    ft.show(yuYinFragment);
                }
                break;


        }
        //提交事务
        ft.commit();
    }

    /*** 隐藏fragment*/
    private void hideFragments(FragmentTransaction transactionn) {
        if (chatEmotionFragment != null) {
            //如果不为空，就先隐藏起来
            transactionn.hide(chatEmotionFragment);
        }
        if (chatFunctionFragment != null) {
            //如果不为空，就先隐藏起来
            transactionn.hide(chatFunctionFragment);
        }
        if (yuYinFragment != null) {
            //如果不为空，就先隐藏起来
            transactionn.hide(yuYinFragment);
        }
    }

    //清空历史记录成功
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DaLiaoQingKongJiLiuChengGongBean daLiaoQingKongJiLiuChengGongBean) {
        // Only the in-memory rows are cleared. page keeps its value.
        arrayList.clear();
        adapter.notifyDataSetChanged();
    }

    //接收到消息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DanLiaoMessageBean bean) {
        // getUid() is the sender of the event. Events from anyone but this screen's peer are
        // dropped, and so is the status update below.
        if (bean.getUid() != touid) {
            return;
        }
        // mtype 23 reloads the whole conversation from local storage with page reset to 0, then
        // removes every mtype 22 row before redrawing.
        if (bean.getMtype() == 23) {
            arrayList.clear();
            page = 0;
            Map<String, String> map1 = new HashMap<>();
            map1.put("uid", AppContent.userBean.getUid());
            map1.put("touid", touid + "");
            map1.put("ctype", ctype);
            ArrayList<QunLiaoBean> arrayList1 = AppContent.cardServicel.getChatData(map1, page);
            arrayList.addAll(arrayList1);
            Iterator<QunLiaoBean> it = arrayList.iterator();
            while(it.hasNext()){
                QunLiaoBean x = it.next();
                if(x.getMtype()==22){
                    it.remove();
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // The new row takes the event's touid as its uid and the event's uid as its touid, the
            // reverse of the event's order.
            QunLiaoBean bean1 = new QunLiaoBean();
            bean1.setUpdate_time(bean.getTime());
            bean1.setType(bean.getType());
            bean1.setUid(bean.getTouid() + "");
            bean1.setTouid(bean.getUid());
            bean1.setSmsid(bean.getSmsid());
            // mtype 14 updates the state of each row with the same tran_id, then is shown as an
            // mtype 5 row. For example, event tran_id "9" updates the earlier row with tran_id
            // "9".
            if (bean.getMtype() == 14) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getTran_id().equals(bean.getTran_id())) {
                        arrayList.get(i).setZhuanzhangislingqu(bean.getZhuanzhangislingqu());
                        adapter.notifyItemChanged(i, "123");
                    }
                }
                bean1.setMtype(5);
            } else {
                bean1.setMtype(bean.getMtype());
            }
            // An mtype 13 message is "text|red_id". The "[|]" character class is needed because a
            // bare "|" means alternation in a regex. For example, "x|42" shows "x" and sets
            // red_type 2 on the mtype 3 row with red_id "42".
            if (bean1.getMtype() == 13) {
                String[] split = bean.getMessage().split("[|]");
                bean1.setMessage(split[0]);
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getMtype() == 3) {
                        L.i("arrayList.get(i).getRed_id()====" + arrayList.get(i).getRed_id());
                        if (arrayList.get(i).getRed_id().equals(split[1])) {
                            arrayList.get(i).setRed_type(2);
                            adapter.notifyItemChanged(i, "123");
                        }
                    }
                }
            } else {
                bean1.setMessage(bean.getMessage());
            }
            bean1.setIsd(1);
            bean1.setIs_success(1);
            bean1.setCtype(bean.getCtype());

            // msgid must be numeric; Long.parseLong throws on anything else.
            bean1.setChat_id(Long.parseLong(bean.getMsgid()));
            bean1.setPic(bean.getUhead());
            L.i("名字是好多===============" + bean.getUnick());
            L.i("名字是好多===============" + bean.getTonick());
            bean1.setTonick(bean.getUnick());
            // An mtype 5 event copies its state to the new row and to every existing row with the
            // same tran_id.
            if (bean.getMtype() == 5) {
                bean1.setZhuanzhangislingqu(bean.getZhuanzhangislingqu());
                for (int i = 0; i < arrayList.size(); i++) {
                    if (bean.getTran_id().equals(arrayList.get(i).getTran_id())) {
                        arrayList.get(i).setZhuanzhangislingqu(bean.getZhuanzhangislingqu());
                        adapter.notifyItemChanged(i, "123");
                    }
                }
            }
            if (bean.getMtype() == 3) {
                bean1.setRed_id(bean.getRed_id());
                bean1.setRed_total_price(bean.getRed_total_price());
            }
            if (bean.getMtype() == 5) {
                bean1.setTran_id(bean.getTran_id());
            }

            arrayList.add(bean1);

            // If the list can still scroll down, the user has scrolled up to older rows, so only
            // the new row is refreshed and the view stays put. Otherwise the list jumps to the new
            // last row.
            adapter.notifyItemRangeInserted(arrayList.size() - 1, 1);
            boolean b = recyclerview.canScrollVertically(1);
            if (b) {
                adapter.notifyItemChanged(arrayList.size() - 1);
            } else {
                recyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }
            if (bean.getMtype() == 7) {
                llContent.startAnimation(anim);
            }
        }
        //修改个状态
        if (ActivityUtils.isForeground(this)) {
            AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(bean.getTouid() + "", bean.getUid() + "", bean.getCtype() + "");
        }

    }

    //发送成功后的回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DanLiaoFaSongZhiHouZijiHuidiao tiaoxiaoxi) {
        // The echo for a sent message is matched to its row by chat_id equal to msgid, and that
        // row gets the server smsid and success state. Only the last row is redrawn.
        L.i("你好啊====");
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getChat_id() == tiaoxiaoxi.getMsgid()) {
                arrayList.get(i).setSmsid(tiaoxiaoxi.getSmsid());
                arrayList.get(i).setIs_success(1);
            }
        }
        adapter.notifyItemChanged(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }

    //好友资料的回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DanLiaoHaoYouZiLiaoBean bean) {
        // An event from the friend info screen closes this chat.
        finish();
    }

    //逗一逗
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DouYiDouBean bean) {
        // This handler and the next two keep the payload for the verification callback, then start
        // verification with the type that callback expects: "7", "6" and "3".
        douYiDouBean = bean;
        yanzhengshifoukeyifaxiaoxi("7");

    }

    //选择了名片
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(XuanZheMingPiaBean bean) {
        xuanZheMingPiaBean = bean;
        yanzhengshifoukeyifaxiaoxi("6");
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    //接收个人红包
    public void onEvent(GeRenRedEnvelopeBean bean) {
        geRenRedEnvelopeBean = bean;
        yanzhengshifoukeyifaxiaoxi("3");
    }

    //聊天界面抢红包回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DanLiaoQiangHongBaoChengGongBean bean) {
        // Once a red packet is grabbed, every mtype 3 row with that red_id is marked red_type 2
        // before the "13" notice is sent to the peer.
        danLiaoQiangHongBaoChengGongBean = bean;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 3 && arrayList.get(i).getRed_id().equals(bean.getRed_id())) {
                arrayList.get(i).setRed_type(2);
                adapter.notifyItemChanged(i, "123");
            }
        }
        yanzhengshifoukeyifaxiaoxi("13");
    }

    //转发回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DanLiaoZhuanFaHuiDiao diao) {
        // The forwarded row is appended as received. This handler neither stores it nor scrolls to
        // it.
        arrayList.add(diao.getBean());
        adapter.notifyItemInserted(arrayList.size() - 1);

    }


    //收到红包修改状态
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DanLiaoHongBaoZhuangTaiBean bean) {
        // getPosition() holds the red_id to match, not a list index. Each mtype 3 row with that id
        // gets the new red_type.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 3 && arrayList.get(i).getRed_id().equals(bean.getPosition())) {
                arrayList.get(i).setRed_type(bean.getType());
                adapter.notifyItemChanged(i, "123");
            }
        }
    }

    //转账界面回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ZhuanZhangChengGongBean zhuanZhangChengGongBean) {
        // Keeps the transfer result, then starts verification of type "5", which sends the
        // transfer message.
        this.zhuanZhangChengGongBean = zhuanZhangChengGongBean;
        yanzhengshifoukeyifaxiaoxi("5");
    }

    //转账界面回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ReceivetransferBean receivetransferBean) {
        // Every mtype 5 row is redrawn, but only the rows whose tran_id matches take the new act
        // value. The confirmation message is then sent under the literal type string.
        this.receivetransferBean = receivetransferBean;
        L.i("receivetransferBean.getTran_id()===" + receivetransferBean.getTran_id());
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 5) {
                L.i("arrayList.get(i).getTran_id()" + arrayList.get(i).getTran_id());
                if (receivetransferBean.getTran_id().equals(arrayList.get(i).getTran_id())) {
                    arrayList.get(i).setZhuanzhangislingqu(receivetransferBean.getAct());

                }

                L.i("receivetransferBean.getAct()====" + receivetransferBean.getAct());
                adapter.notifyItemChanged(i, "123");
            }
        }
        yanzhengshifoukeyifaxiaoxi("转账确认收款");
    }


    /**
     *  相机界面回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CameraBean bean) {
        this.cameraBean = bean;
        this.cameraBean = bean;
        // A picture is compressed before verification. Any other type, such as video, goes
        // straight to verification under its type string.
        if (bean.getType().equals("pic")) {
            paizhaozhihou(bean);
        } else {
            yanzhengshifoukeyifaxiaoxi(bean.getType());
        }
        //这里判断一下 如果是图片先压缩  在发送  不是图片直接发送

    }

    /**
     * Compresses the photo taken with Luban into a new directory named by the current time and
     * uid. ignoreBy(100) leaves files under 100 KB as they are. Errors are only logged.
     */
    public void paizhaozhihou(CameraBean bean) {
        File file = getExternalFilesDir(System.currentTimeMillis() + AppContent.userBean.getUid());
        Luban.with(this)
                .load(bean.getFile().getPath())                     //传人要压缩的图片
                .ignoreBy(100)
                .setTargetDir(file.getPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File fil) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (cameraBean == null) {
                            cameraBean = new CameraBean();
                        }
                        // The compressed file replaces the original in cameraBean, so the upload
                        // in verify_chatSuccess sends the smaller copy.
                        cameraBean.setFile(fil);
                        cameraBean.setType("pic");
                        if (!TextUtils.isEmpty(fil.getPath())) {
                            //验证是否可以上传图片
                            Map<String, String> map = new TreeMap<>();
                            map.put("type", "1");
                            map.put("uid", AppContent.userBean.getUid());//我的ID
                            map.put("fuid", touid + "");//好友的id
                            L.i("touid================" + touid);
                            map.put("token", AppContent.userBean.getToken());
                            presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map), "pic");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();    //启动压缩

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(File bean) {
        // Keeps the file for onActivityResult, which uses it in place of the result data's Uri.
        tempFile = bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    //录音回调
    public void onEvent(YuYingBean bean) {
        // Keeps the recording, then verifies with type "voice". verify_chatSuccess uploads the
        // file and uploadSuccess sends it.
        yuYingBean = bean;
        yanzhengshifoukeyifaxiaoxi("voice");
    }

    //收藏单聊发消息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ShouCangDanLiaoBean bean) {
        // Only collected items of type 2 (text) and type 3 (picture) are kept and re-sent. Type 1
        // and any other type clear the field and send nothing.
        shouCangDanLiaoBean = (bean.getType() == 2 || bean.getType() == 3) ? bean : null;//把这个数据拿来发消息
        if (bean.getType() == 2) {
            //文字
            yanzhengshifoukeyifaxiaoxi("chat");

        } else if (bean.getType() == 3) {
            //照片
            yanzhengshifoukeyifaxiaoxi("pic");

        } else if (bean.getType() == 1) {
            //视频
        }

    }

    /**
     * Builds a message of the verified type, stores it locally, sends it over the WebSocket and
     * appends a row. The file kinds return early after starting an upload; the "pic" path for a
     * collected plain url returns to wait for a bitmap load and runs this method again.
     */
    @Override
    public void verify_chatSuccess(String type) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "0");
        map.put("touid", touid + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("tohead", verifFriendBean.getHead());

        // The peer's nickname falls back from Fname to Nick to Account. When all three are empty,
        // no tonick key is added.
        if (!TextUtils.isEmpty(verifFriendBean.getFname())) {
            map.put("tonick", verifFriendBean.getFname());
        } else if (!TextUtils.isEmpty(verifFriendBean.getNick())) {
            map.put("tonick", verifFriendBean.getNick());
        } else if (!TextUtils.isEmpty(verifFriendBean.getAccount())) {
            map.put("tonick", verifFriendBean.getAccount());
        }
        map.put("unick", AppContent.userInfoBean.getNick());

        // isfive is "1" only when panDuanShiJian returns a non-empty string for the last row's
        // update_time. With no rows it is "0".
        if (arrayList.size() > 0) {


            String s = LiaoTianTimeJiSuan.getIntest().panDuanShiJian(arrayList.get(arrayList.size() - 1).getUpdate_time());


            if (TextUtils.isEmpty(s)) {
                map.put("isfive", "0");
            } else {
                map.put("isfive", "1");
            }


        } else {
            map.put("isfive", "0");
        }
        map.put("is_success", "1");
        map.put("isfs_or_js", "1");
        //然后再去上送消息
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        JSONObject jsonObject = new JSONObject();
        // The text comes from a collected item when one is pending, otherwise from the input box.
        // An empty result returns before anything is stored or sent.
        if (type.equals("chat")) {
            //文字聊天
            map.put("mtype", "0");
            qunLiaoBean.setMtype(0);
            String message = etContext.getText().toString().trim();
            if (shouCangDanLiaoBean != null) {
                message = shouCangDanLiaoBean.getMessage();
            } else {
                message = etContext.getText().toString().trim();
            }
            if (TextUtils.isEmpty(message)) {
                return;
            }
            qunLiaoBean.setMessage(message);
            map.put("message", message);
            // The message is stored before the socket send because the returned id is the msgid.
            // The stored copy holds the plain text, while the sent copy wraps it: "hi" with isfive
            // "0" becomes {"message":"hi","isfive":"0"}.
            chat_id = AppContent.cardServicel.fasongchauru(map);
            try {
                jsonObject.put("message", message);
                jsonObject.put("isfive", map.get("isfive"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("message", jsonObject.toString());
            map.put("msgid", "" + chat_id);
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            // The collected item and the input box are cleared only after a successful send, so a
            // return above leaves both in place.
            shouCangDanLiaoBean = null;
            etContext.setText("");


        } else if (type.equals("pic")) {
            //图片
            if (shouCangDanLiaoBean == null) {
                // A camera or gallery picture is uploaded first. uploadSuccess later stores it,
                // sends it and adds the row, so this path returns before the common tail.
                presenter.upload(cameraBean.getType(), cameraBean.getFile(), cameraBean.getFile().getName(), arrayList.size() - 1);
                return;
            } else {
                // A collected picture needs no upload; its url is re-sent with a size, taken from
                // its JSON or from loading the image.
                qunLiaoBean.setMtype(1);
                map.put("mtype", "1");
                String message = shouCangDanLiaoBean.getMessage();
                // A collected picture may already be the JSON form with its size. A plain url is
                // loaded first and, with the loaded picture's size, wrapped in that form.
                if (isGoodJson(shouCangDanLiaoBean.getMessage())) {//同一手机收藏过来的
                    try {
                        jsonObject = new JSONObject(shouCangDanLiaoBean.getMessage());
                        message = jsonObject.optString("message");
                        imageHeight = jsonObject.optInt("imageHeight");
                        imageWidth = jsonObject.optInt("imageWidth");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (!message.equals(chicunUrl)) {
                    // The load is asynchronous, so the send runs again once the size is known.
                    final String url = message;
                    SimpleTarget target = Glide.with(context).asBitmap().load(message).apply(RequestOptionsUtils.getchuoyichuo(context)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            imageWidth = resource.getWidth();
                            imageHeight = resource.getHeight();
                            chicunUrl = url;
                            verify_chatSuccess("pic");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            chicunUrl = url;
                            verify_chatSuccess("pic");
                        }
                    });
                    return;
                } else {
                    // The size for this url is now known, so the marker is cleared and the url is
                    // wrapped with the current width and height.
                    chicunUrl = null;
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("message", message);
                        jsonObject.put("imageHeight", imageHeight);
                        jsonObject.put("imageWidth", imageWidth);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Locally the picture is stored as JSON. Over the socket it goes as
                // "url|height|width|isfive", height first. For example, url u at 500 by 400 with
                // isfive "0" is sent as "u|400|500|0".
                qunLiaoBean.setMessage(jsonObject.toString());
                map.put("message", jsonObject.toString());
                map.put("ctype", "0");
                map.put("gid", "0");
                map.put("uhead", AppContent.userInfoBean.getHead_img());
                map.put("tohead", verifFriendBean.getHead());
                map.put("tonick", verifFriendBean.getNick());
                map.put("unick", AppContent.userInfoBean.getNick());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                //上送 也得上送一个标志

                map.put("message", message + "|" + imageHeight + "|" + imageWidth + "|" + map.get("isfive"));
                map.put("msgid", "" + chat_id);
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

                shouCangDanLiaoBean = null;

            }

        } else if (type.equals("voice")) {
            //语音
            map.put("mtype", "2");
            // A voice message is uploaded first. uploadSuccess stores it, sends the uploaded url
            // with the seconds, and adds the row, so this path returns early.
            qunLiaoBean.setMtype(2);
            File file = new File(yuYingBean.getFilePath());
            JSONObject object = new JSONObject();
            try {
                object.put("path", yuYingBean.getFilePath());
                object.put("seconds", yuYingBean.getSeconds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(object.toString());
            map.put("message", object.toString());
            presenter.upload("voice", file, file.getName(), arrayList.size() - 1);
            return;
        } else if (type.equals("video")) {
            //视频
            map.put("mtype", "4");
            // A video is uploaded the same way. uploadSuccess reads its size with
            // MediaMetadataRetriever before sending.
            qunLiaoBean.setMtype(4);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            map.put("message", cameraBean.getFile().getPath());
            presenter.upload(cameraBean.getType(), cameraBean.getFile(), cameraBean.getFile().getName(), arrayList.size() - 1);
            return;

        } else if (type.equals("5")) {
            //转账
            map.put("mtype", "5");
            // The stored transfer row starts with zhuanzhangislingqu 1 and keeps amount and
            // tran_id as JSON for the row.
            qunLiaoBean.setMtype(5);
            qunLiaoBean.setZhuanzhangislingqu(1);
            qunLiaoBean.setTran_id(zhuanZhangChengGongBean.getTran_id());
            qunLiaoBean.setIsfs_or_js(1);
            try {
                L.i("转账的数量是多少=================");
                jsonObject.put("amount", zhuanZhangChengGongBean.getAmount());
                jsonObject.put("tran_id", zhuanZhangChengGongBean.getTran_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject.toString());
            qunLiaoBean.setTran_id(zhuanZhangChengGongBean.getTran_id());
            map.put("message", jsonObject.toString());
            map.put("tran_id", zhuanZhangChengGongBean.getTran_id() + "");
            map.put("zhuanzhangislingqu", "1");//是否领取了
            chat_id = AppContent.cardServicel.fasongchauru(map);
            // Over the socket a transfer is "0|tran_id|amount|isfive".
            map.put("message", "0" + "|" + zhuanZhangChengGongBean.getTran_id() + "|" + zhuanZhangChengGongBean.getAmount() + "|" + map.get("isfive"));
            // This msgid is chat_id with the character "1" appended as text, so chat_id 57 is sent
            // as "571", unlike the other kinds, which send chat_id alone.
            map.put("msgid", chat_id + "1");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
        } else if (type.equals("转账确认收款")) {
            //确认收款
            map.put("mtype", "5");
            // The confirmation is stored locally as mtype 5 with the act value as its state.
            qunLiaoBean.setMtype(5);
            qunLiaoBean.setZhuanzhangislingqu(receivetransferBean.getAct());
            JSONObject object = new JSONObject();
            try {

                object.put("amount", receivetransferBean.getAmount());
                object.put("tran_id", receivetransferBean.getTran_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(object.toString());
            map.put("message", object.toString());
            map.put("tran_id", receivetransferBean.getTran_id());
            map.put("zhuanzhangislingqu", receivetransferBean.getAct() + "");//是否领取了
            chat_id = AppContent.cardServicel.fasongchauru(map);
            // It is sent as mtype 14 in the form "act|tran_id|amount|isfive". A receiving screen
            // handles mtype 14 in onEvent by updating the matching transfer row and showing it as
            // mtype 5.
            map.put("mtype", "14");
            map.put("message", receivetransferBean.getAct() + "|" + receivetransferBean.getTran_id() + "|" + receivetransferBean.getAmount() + "|" + map.get("isfive"));

            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

        } else if (type.equals("3")) {
            //个人红包
            map.put("mtype", "3");
            // A new red packet row starts with red_type 0 and carries its red_id and total.
            qunLiaoBean.setMtype(3);
            qunLiaoBean.setRed_id(geRenRedEnvelopeBean.getRed_id());
            qunLiaoBean.setRed_total_price(geRenRedEnvelopeBean.getRed_total_price());
            qunLiaoBean.setRed_type(0);
            qunLiaoBean.setMessage(geRenRedEnvelopeBean.getMessage());
            map.put("message", geRenRedEnvelopeBean.getMessage());
            map.put("red_id", geRenRedEnvelopeBean.getRed_id());
            map.put("red_total_price", geRenRedEnvelopeBean.getRed_total_price());
            map.put("red_type", "0");

            chat_id = AppContent.cardServicel.fasongchauru(map);

            //上送 也得上送一个标志

            map.put("message", 0 + "|" + geRenRedEnvelopeBean.getRed_id() + "|" + geRenRedEnvelopeBean.getRed_total_price() + "|" + geRenRedEnvelopeBean.getMessage() + "|" + map.get("isfive"));
            // The message was replaced just above with "0|red_id|total|text|isfive" for the
            // socket, while the stored copy keeps only the text.
            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

        } else if (type.equals("13")) {
            //抢单聊红包
            map.put("mtype", "13");

            // The stored notice names the peer's nick. The sent notice uses this user's nick, or a
            // fixed fallback word when the nick is empty.
            qunLiaoBean.setMtype(13);
            String info = !TextUtils.isEmpty(AppContent.userInfoBean.getNick()) ? AppContent.userInfoBean.getNick() : "对方";
            String info1 = "你领取了" + verifFriendBean.getNick() + "的红包";
            qunLiaoBean.setMessage(info1);
            map.put("message", info1);
            chat_id = AppContent.cardServicel.fasongchauru(map);
            // The sent form "text|red_id|isfive" matches the split in onEvent for mtype 13, where
            // the second part selects the red packet row to mark.
            map.put("message", info + "领取了你的红包" + "|" + danLiaoQiangHongBaoChengGongBean.getRed_id() + "|" + map.get("isfive"));

            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
        } else if (type.equals("6")) {
            //名片
            map.put("mtype", "6");
            // The card's name falls back from Fname to Nick to Mobile in both the stored JSON and
            // the sent pipe string.
            qunLiaoBean.setMtype(6);
            try {
                jsonObject.put("head", xuanZheMingPiaBean.getHead());
                if (!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())) {
                    jsonObject.put("name", xuanZheMingPiaBean.getFname());
                } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())) {
                    jsonObject.put("name", xuanZheMingPiaBean.getNick());
                } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())) {
                    jsonObject.put("name", xuanZheMingPiaBean.getMobile());
                }

                jsonObject.put("account", xuanZheMingPiaBean.getAccount());
                jsonObject.put("fuid", xuanZheMingPiaBean.getFuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject.toString());
            map.put("message", jsonObject.toString());
            chat_id = AppContent.cardServicel.fasongchauru(map);
            // The sent form is "head|name|account|fuid|isfive". When all three name fields are
            // empty, only "head|" is sent.
            String info = xuanZheMingPiaBean.getHead() + "|";
            if (!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())) {
                info = info + xuanZheMingPiaBean.getFname() + "|" + xuanZheMingPiaBean.getAccount() + "|" + xuanZheMingPiaBean.getFuid() + "|" + map.get("isfive");
            } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())) {
                info = info + xuanZheMingPiaBean.getNick() + "|" + xuanZheMingPiaBean.getAccount() + "|" + xuanZheMingPiaBean.getFuid() + "|" + map.get("isfive");
            } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())) {
                info = info + xuanZheMingPiaBean.getMobile() + "|" + xuanZheMingPiaBean.getAccount() + "|" + xuanZheMingPiaBean.getFuid() + "|" + map.get("isfive");
            }
            map.put("message", info);
            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
        } else if (type.equals("7")) {
            //逗一逗
            map.put("mtype", "7");
            // The stored message "0" makes the new row animate. gifPlayComplete later changes it
            // to "1". The socket message is "0|isfive".
            qunLiaoBean.setMtype(7);
            qunLiaoBean.setMessage("0");
            map.put("message", "0");
            chat_id = AppContent.cardServicel.fasongchauru(map);
            map.put("message", 0 + "|" + map.get("isfive"));
            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

        } else if (type.equals("8")) {

        } else if (type.equals("23")) {
            //撤回消息


            L.i("changanshijianposition==" + changanshijianposition);

            // Finds the row whose chat_id equals the id saved by longAn. The server-side message
            // id is looked up for it and sent as this message's text.
            QunLiaoBean bean = null;
            for (int i = 0; i < arrayList.size(); i++) {
                L.i("arrayList.get(i).getChat_id()" + arrayList.get(i).getChat_id());
                if (arrayList.get(i).getChat_id() == changanshijianposition) {
                    bean = arrayList.get(i);
                }

            }

            map.put("mtype", "23");
            qunLiaoBean.setMtype(23);
            String dsa = AppContent.cardServicel.chaxunfuwuqixoapxiID(bean.getChat_id() + "");

            qunLiaoBean.setMessage("你撤回了一条消息");
            map.put("message", "你撤回了一条消息");
            // The notice row is stored before the socket send. The original row is deleted only
            // after the new row is appended, in the loop further down.
            chat_id = AppContent.cardServicel.fasongchauru(map);

            map.put("message", dsa);
            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            etContext.setText("");
        }
        // Common tail for every kind that did not return early. It fills in sender, peer, time,
        // chat_id and avatar, appends the row, and scrolls to it.
        qunLiaoBean.setIsfive(Integer.parseInt(map.get("isfive").toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        if (!TextUtils.isEmpty(verifFriendBean.getFname())) {
            qunLiaoBean.setTonick(verifFriendBean.getFname());
        } else if (!TextUtils.isEmpty(verifFriendBean.getNick())) {
            qunLiaoBean.setTonick(verifFriendBean.getNick());
        } else if (!TextUtils.isEmpty(verifFriendBean.getAccount())) {
            qunLiaoBean.setTonick(verifFriendBean.getAccount());
        }
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        if (qunLiaoBean.getMtype() == 7) {
            llContent.startAnimation(anim);
        }
        // For a recall, each row with the recalled chat_id is deleted from local storage and from
        // the adapter.
        if (type.equals("23")) {
            for (int i = 0; i < arrayList.size(); i++) {
                L.i("arrayList.get(i).getChat_id()" + arrayList.get(i).getChat_id());
                if (arrayList.get(i).getChat_id() == changanshijianposition) {
                    QunLiaoBean qunLiaoBean1 = arrayList.get(i);
                    AppContent.cardServicel.shanchumoutiaoxiaoxi(changanshijianposition + "", qunLiaoBean1.getUid(), qunLiaoBean1.getTouid() + "", "0");
                    adapter.removeData(i);

                }

            }

        }


    }

    /**
     * Called when the chat is not allowed. The message is stored with is_success 3 and the reason
     * text and shown as a row. Nothing in this method sends over the WebSocket.
     */
    @Override
    public void verify_chatFail(String meiyouquanxian, String type) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "0");
        map.put("touid", touid + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("tohead", verifFriendBean.getHead());
        map.put("tonick", verifFriendBean.getNick());
        map.put("unick", AppContent.userInfoBean.getNick());

        if (arrayList.size() > 0) {


            String s = LiaoTianTimeJiSuan.getIntest().panDuanShiJian(arrayList.get(arrayList.size() - 1).getUpdate_time());


            if (TextUtils.isEmpty(s)) {
                map.put("isfive", "0");
            } else {
                map.put("isfive", "1");
            }


        } else {
            map.put("isfive", "0");
        }
        // is_success "3" and the reason are stored with the message, so the reason can be shown
        // with the row.
        map.put("is_success", "3");
        map.put("meiyouquanxian", meiyouquanxian);
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        JSONObject jsonObject = new JSONObject();
        if (type.equals("chat")) {
            //文字聊天
            map.put("mtype", "0");
            qunLiaoBean.setMtype(0);
            String message = etContext.getText().toString().trim();
            if (shouCangDanLiaoBean != null) {
                message = shouCangDanLiaoBean.getMessage();
            } else {
                message = etContext.getText().toString().trim();
            }
            qunLiaoBean.setMessage(message);
            map.put("message", message);
            chat_id = AppContent.cardServicel.fasongchauru(map);
            map.put("message", meiyouquanxian + "|" + map.get("isfive"));
            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            etContext.setText("");

            shouCangDanLiaoBean = null;


        } else if (type.equals("pic")) {
            //图片
            map.put("mtype", "1");
            qunLiaoBean.setMtype(1);
            // A picture that was never uploaded is stored under its local file path; a collected
            // one under its saved message.
            if (shouCangDanLiaoBean == null) {
                qunLiaoBean.setMessage(cameraBean.getFile().getPath());
                map.put("message", cameraBean.getFile().getPath());
            } else {
                qunLiaoBean.setMessage(shouCangDanLiaoBean.getMessage());
                map.put("message", shouCangDanLiaoBean.getMessage());
                shouCangDanLiaoBean = null;
            }

            chat_id = AppContent.cardServicel.fasongchauru(map);
        } else if (type.equals("voice")) {
            //语音
            map.put("mtype", "2");
            qunLiaoBean.setMtype(2);
            JSONObject object = new JSONObject();
            try {
                object.put("path", yuYingBean.getFilePath());
                object.put("seconds", yuYingBean.getSeconds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(object.toString());
            map.put("message", object.toString());
            chat_id = AppContent.cardServicel.fasongchauru(map);
        } else if (type.equals("video")) {
            //视频
            map.put("mtype", "4");
            qunLiaoBean.setMtype(4);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            map.put("message", cameraBean.getFile().getPath());
            chat_id = AppContent.cardServicel.fasongchauru(map);
        } else if (type.equals("6")) {
            //名片
            map.put("mtype", "6");
            qunLiaoBean.setMtype(6);
            JSONObject object = new JSONObject();
            try {
                object.put("head", xuanZheMingPiaBean.getHead());
                if (!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())) {
                    object.put("name", xuanZheMingPiaBean.getFname());
                } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())) {
                    object.put("name", xuanZheMingPiaBean.getNick());
                } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())) {
                    object.put("name", xuanZheMingPiaBean.getMobile());
                }

                object.put("account", xuanZheMingPiaBean.getAccount());
                object.put("fuid", xuanZheMingPiaBean.getFuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(object.toString());
            map.put("message", object.toString());
            chat_id = AppContent.cardServicel.fasongchauru(map);
        } else if (type.equals("7")) {
            //逗一逗
            map.put("mtype", "7");
            qunLiaoBean.setMtype(7);
            qunLiaoBean.setMessage("0");
            map.put("message", meiyouquanxian);
            chat_id = AppContent.cardServicel.fasongchauru(map);
        }
        qunLiaoBean.setIsfive(Integer.parseInt(map.get("isfive").toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(3);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        //没权限原因
        qunLiaoBean.setMeiyouquanxian(meiyouquanxian);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());


        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int type) {
        // type 0 only refreshes the title, 1 opens the friend info screen, and 2 opens the card
        // details screen for the fuid sent by mingpian. The function panel receives the new data
        // if it exists.
        this.verifFriendBean = verifFriendBean;
        if (chatFunctionFragment != null) {
            chatFunctionFragment.setVerifFriendBean(verifFriendBean);
        }

        if (type == 1) {
            Intent intent = new Intent(this, DanLiaoHaoYouZiLiaoActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent(this, MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "2");
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(verifFriendBean.getFname())) {
                tvName.setText(verifFriendBean.getFname());
            } else if (!TextUtils.isEmpty(verifFriendBean.getNick())) {
                tvName.setText(verifFriendBean.getNick());
            } else {
                tvName.setText(verifFriendBean.getAccount());
            }
        }

    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);

    }

    @Override
    public void verif_friendNoFail(String msg) {
        showToast(msg);
    }

    /**
     * Completes a picture, voice or video send after upload. picurl is the uploaded address. It
     * stores, sends and appends the row the same way the common tail of verify_chatSuccess does.
     */
    @Override
    public void uploadSuccess(String picurl, String type, int position) {
        QunLiaoBean qunLiaoBean = new QunLiaoBean();

        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "0");
        map.put("touid", touid + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("tohead", verifFriendBean.getHead());
        map.put("tonick", verifFriendBean.getNick());
        map.put("unick", AppContent.userInfoBean.getNick());

        if (arrayList.size() > 0) {


            String s = LiaoTianTimeJiSuan.getIntest().panDuanShiJian(arrayList.get(arrayList.size() - 1).getUpdate_time());


            if (TextUtils.isEmpty(s)) {
                map.put("isfive", "0");
            } else {
                map.put("isfive", "1");
            }


        } else {
            map.put("isfive", "0");
        }
        map.put("is_success", "1");
        //然后再去上送消息
        JSONObject object = new JSONObject();
        try {
            if (type.equals("pic")) {
                map.put("mtype", "1");
                qunLiaoBean.setMtype(1);
                // inJustDecodeBounds makes decodeFile fill outWidth and outHeight without loading
                // the pixels, so the size of the compressed file is read cheaply.
                BitmapFactory.Options options = new BitmapFactory.Options();
                //设置为ture,只读取图片大小，不加载到内存中
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraBean.getFile().getPath(), options);
                //然后从options中取出宽高
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                object.put("message", picurl);
                object.put("imageWidth", outWidth);
                object.put("imageHeight", outHeight);
                map.put("message", object.toString());
                qunLiaoBean.setMessage(object.toString());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                // As with collected pictures, height comes before width in the sent string:
                // "url|height|width|isfive".
                map.put("message", picurl + "|" + outHeight + "|" + outWidth + "|" + map.get("isfive"));
                map.put("msgid", chat_id + "");
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

            } else if (type.equals("voice")) {
                map.put("mtype", "2");
                qunLiaoBean.setMtype(2);
                // The stored voice JSON keeps the local path, so playback in yuyingbofang reads
                // the local file. Only the socket message carries the uploaded url.
                File file = new File(yuYingBean.getFilePath());
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("path", yuYingBean.getFilePath());
                    object1.put("seconds", yuYingBean.getSeconds());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                qunLiaoBean.setMessage(object1.toString());
                map.put("message", object1.toString());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                map.put("msgid", chat_id + "");
                map.put("token", AppContent.userBean.getToken());

                // The socket form is "url|seconds|isfive". It replaces the JSON message after
                // storage; map keys are unique, so the msgid put before it is unaffected.
                map.put("message", picurl + "|" + yuYingBean.getSeconds() + "|" + map.get("isfive"));
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

            } else if (type.equals("video")) {
                map.put("mtype", "4");
                map.put("mtype", "4");
                qunLiaoBean.setMtype(4);
                // Width and height come from the local video's metadata as strings. A failure in
                // setDataSource is ignored here.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(cameraBean.getFile().getPath());
                } catch (RuntimeException ex) {
                }
                String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                object.put("width", width);
                object.put("height", height);
                object.put("message", picurl);
                map.put("message", object.toString());
                qunLiaoBean.setMessage(object.toString());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                // Video is sent as "url|height|width|isfive", the same order as pictures.
                map.put("message", picurl + "|" + height + "|" + width + "|" + map.get("isfive"));
                map.put("msgid", chat_id + "");
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        qunLiaoBean.setIsfive(Integer.parseInt(map.get("isfive").toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());

        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);

    }

    /**
     * A failed upload only shows a toast. No row is added and nothing is stored.
     */
    @Override
    public void uploadFail(String msg, int position) {
        showToast(msg);
    }

    /**
     * Opens the grab screen when type is 0, otherwise the red packet details. position is the list
     * index that zuobianhongbao passed to the presenter.
     */
    @Override
    public void financeverifyredtSuccess(int type, int position) {
        Intent intent;
        if (type == 0) {
            intent = new Intent(DanLiaoActivity.this, QiangHongBaoActivity.class);
            intent.putExtra("red_id", arrayList.get(position).getRed_id());
            intent.putExtra("touxiang", arrayList.get(position).getPic());
            intent.putExtra("name", arrayList.get(position).getTonick());
            intent.putExtra("hongbaoshuoming", arrayList.get(position).getMessage());
            intent.putExtra("ctype", 0);
            intent.putExtra("message", type);
            intent.putExtra("id", arrayList.get(position).getTouid() + "");
        } else {
            intent = new Intent(DanLiaoActivity.this, HongBaoXiangQingActivity.class);
            intent.putExtra("red_id", arrayList.get(position).getRed_id());
            intent.putExtra("ctype", 0);
            intent.putExtra("chongnageyemianguolai", 1);
            intent.putExtra("id", arrayList.get(position).getTouid() + "");
        }
        L.i("是谁发的红包的ID====" + arrayList.get(position).getTouid());
        startActivity(intent);
    }

    /**
     * Opens the same screens as the success callback for the same type values.
     */
    @Override
    public void financeverifyredtFail(int type, int position) {
        Intent intent;
        if (type == 0) {
            intent = new Intent(DanLiaoActivity.this, QiangHongBaoActivity.class);
            intent.putExtra("red_id", arrayList.get(position).getRed_id());
            intent.putExtra("touxiang", arrayList.get(position).getPic());
            intent.putExtra("name", arrayList.get(position).getTonick());
            intent.putExtra("hongbaoshuoming", arrayList.get(position).getMessage());
            intent.putExtra("ctype", 0);
            intent.putExtra("message", type);
            intent.putExtra("id", arrayList.get(position).getTouid() + "");
        } else {
            intent = new Intent(DanLiaoActivity.this, HongBaoXiangQingActivity.class);
            intent.putExtra("red_id", arrayList.get(position).getRed_id());
            intent.putExtra("ctype", 0);
            intent.putExtra("chongnageyemianguolai", 1);
            intent.putExtra("id", arrayList.get(position).getTouid() + "");
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(QunLiaoHongBaoZhuangTaiBean bean) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 3 && arrayList.get(i).getRed_id().equals(bean.getPosition())) {
                arrayList.get(i).setRed_type(bean.getType());
                adapter.notifyItemChanged(i, "123");
            }
        }
    }

    @Override
    public void addcollectionSuccess(String msg, int position) {
        showToast(msg);
    }

    @Override
    public void addcollectionFail(String msg) {
        showToast(msg);
    }

    /**
     * A tap on a row closes the keyboard and any open panel, and resets voice mode and the
     * function arrow.
     */
    @Override
    public void QunLiao(View view, int position) {
        idContent.setVisibility(View.GONE);
        hideKeyboard(etContext);
        yuyinytpe = 0;
        imageYuying.setImageResource(R.mipmap.qiehuanyuying);
        if (xialatype == 1) {
            imageGengduo.setRotation(360);
        }
        xialatype = 0;
    }

    /**
     * Plays voice rows one at a time. Tapping the row that played last toggles pause and resume.
     * Tapping another row clears the old row's flag and starts the new one. For example, tapping
     * row 4 plays it; tapping row 4 again pauses it; tapping row 7 then clears row 4 and plays row
     * 7.
     */
    @Override
    public void yuyingbofang(View view, int position) {
        if (mediaManager == null) {
            mediaManager = new MediaManager();
        }
        // positions is -1 after playback finishes, so tapping the same row again starts it over
        // instead of toggling.
        if (positions == position) {
            //点击的是当前这一条


            if (MediaManager.isPlaying()) {
                MediaManager.pause();
                arrayList.get(position).setIsbf(false);

            } else {
                arrayList.get(position).setIsbf(true);
                MediaManager.resume();
            }
            // The "1111" payload lets the adapter do a partial rebind for the playing flag.
            adapter.notifyItemChanged(position, "1111");
            return;
        }
        if (positions != -1 && MediaManager.isPlaying()) {
            arrayList.get(positions).setIsbf(false);
            MediaManager.resume();
            adapter.notifyItemChanged(positions, "1111");
        }

        arrayList.get(position).setIsbf(true);
        adapter.notifyItemChanged(position, "1111");
        try {
            // The file path is read from the row's stored JSON; a message that is not JSON throws
            // and only logs, leaving the row marked as playing.
            JSONObject jsonObject = new JSONObject(arrayList.get(position).getMessage());
            MediaManager.playSound(jsonObject.optString("path"), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    arrayList.get(position).setIsbf(false);
                    adapter.notifyItemChanged(position, "1111");
                    positions = -1;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        positions = position;


    }

    /**
     * Unregisters from events, frees the shared player if this screen created it, and stops
     * screenshot listening.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaManager != null) {
            MediaManager.pause();
            MediaManager.release();
            mediaManager = null;

        }
        if (shotListenManager != null) {
            shotListenManager.setListener(null);
            shotListenManager.stopListen();
            shotListenManager = null;
        }
        System.gc();

    }

    //视频播放事件
    @Override
    public void shipingbofang(View view, int position) {
        // A JSON message carries the video address in its "message" field; otherwise the message
        // itself is the address. An empty message shows a toast.
        L.i("点击事件");
        if (!TextUtils.isEmpty(arrayList.get(position).getMessage())) {
            Intent intent = new Intent(DanLiaoActivity.this, ShiPInBoFangActivity.class);
            String url = "";
            if (isGoodJson(arrayList.get(position).getMessage())) {
                JSONObject object = null;
                try {
                    object = new JSONObject(arrayList.get(position).getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                url = object.optString("message");
            } else {
                url = arrayList.get(position).getMessage();
            }

            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            showToast("该视频已失效");
        }


    }

    /**
     * Opens the large-image viewer on only the picture rows, with the tapped row's index within
     * that subset. For example, rows [text, pic, text, pic] with a tap on index 3 give two images
     * and start at 1.
     */
    @Override
    public void tupian(View view, int position) {
        //跳转到聊天查看大图界面  先跳转到界面
        final ArrayList<QunLiaoBean> imageBeans = new ArrayList<>();
        int position1 = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 1) {
                imageBeans.add(arrayList.get(i));
                if (i == position) {
                    position1 = imageBeans.size() - 1;
                }
            }
        }

        Intent intent = new Intent(this, LiaoTianChaKanDaTuActivity.class);
        intent.putExtra("position", position1);
        intent.putExtra("arrayList", imageBeans);
        startActivity(intent);
        // After 200 ms a background thread hands the list to handlers, which posts it on the
        // EventBus from the main thread for the viewer that has just started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);

                    Message message = new Message();
                    message.what = 0;
                    message.obj = imageBeans;
                    handlers.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        //然后延迟之后  过去条数据
    }

    /**
     * Saves the row's chat_id for a later recall and shows the long-press menu. Items are hidden
     * by mtype, and recall is offered only for rows this user sent (isfs_or_js 1), except red
     * packets.
     */
    @Override
    public void longAn(View view, int position) {
        changanshijianposition = arrayList.get(position).getChat_id();
        ImItemPopupWindow imItemPopupWindow = new ImItemPopupWindow(this);
        if (arrayList.get(position).getIsfs_or_js() == 1) {
            imItemPopupWindow.getRl_chehui().setVisibility(View.VISIBLE);
        } else {
            imItemPopupWindow.getRl_chehui().setVisibility(View.GONE);
        }
        if (arrayList.get(position).getMtype() == 0) {
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        } else if (arrayList.get(position).getMtype() == 1) {
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        } else if (arrayList.get(position).getMtype() == 2) {
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
        } else if (arrayList.get(position).getMtype() == 3) {
            imItemPopupWindow.getRl_chehui().setVisibility(View.GONE);
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        } else if (arrayList.get(position).getMtype() == 4) {
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);

        } else if (arrayList.get(position).getMtype() == 5) {
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);

        } else if (arrayList.get(position).getMtype() == 6) {
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);

        } else if (arrayList.get(position).getMtype() == 7) {
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);

        }

        // PopupWindow needs a background drawable for an outside touch to dismiss it on older
        // platform versions.
        imItemPopupWindow.setOutsideTouchable(true);
        imItemPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // An alpha of 1 keeps the window fully opaque, so the screen is not dimmed behind the
        // menu.
        backgroundAlpha(1f);
        imItemPopupWindow.show(view);
        // Recall runs through normal verification with type "23". verify_chatSuccess then finds
        // the row by the chat_id saved above.
        imItemPopupWindow.setCheHui(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanzhengshifoukeyifaxiaoxi("23");
                imItemPopupWindow.dismiss();
            }
        });
        // Deletes the row from local storage by its chat_id, then from the list by the position
        // captured at long press.
        imItemPopupWindow.setShanChu(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除数据库消息
                AppContent.cardServicel.shanchumoutiaoxiaoxi(arrayList.get(position).getChat_id() + "", arrayList.get(position).getUid(), arrayList.get(position).getTouid() + "", "0");
                arrayList.remove(position);
                adapter.notifyDataSetChanged();
                imItemPopupWindow.dismiss();
            }
        });
        // Saving assumes the long-pressed view is an ImageView holding a BitmapDrawable. It writes
        // that bitmap under the current time in milliseconds.
        imItemPopupWindow.setBaoCun(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = (ImageView) view;
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                if (saveBitmap(bitmap, System.currentTimeMillis() + "")) {
                    showToast("保存成功");
                } else {
                    showToast("保存失败");
                }
                imItemPopupWindow.dismiss();
            }
        });
        imItemPopupWindow.setShouCang(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                String info = "";
                // Collection types 2 for text and 3 for pictures match the types the
                // ShouCangDanLiaoBean handler re-sends. Other mtypes send an empty context.
                if (arrayList.get(position).getMtype() == 0) {
                    map.put("type", "2");
                    info = arrayList.get(position).getMessage();
                } else if (arrayList.get(position).getMtype() == 1) {
                    map.put("type", "3");
                    info = arrayList.get(position).getMessage();
                }
                map.put("context", info);
                map.put("source_id", touid + "");//其他用户id
                map.put("source_type", "1");//收藏来源 1是个人 2是群组
                presenter.addcollection(MapProcessingUtils.getInstance().getMap(map));

                imItemPopupWindow.dismiss();
            }
        });

        // Copies the raw stored message. For text rows that is the plain text itself.
        imItemPopupWindow.setRl_fuzhi(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, arrayList.get(position).getMessage()));
                showToast("复制成功");
                imItemPopupWindow.dismiss();

            }
        });


        // The row is sent to the forward picker as a Serializable. A DanLiaoZhuanFaHuiDiao event
        // then appends the forwarded row here.
        imItemPopupWindow.setZhuanFa(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DanLiaoActivity.this, ZhuanFaXuanZheActivity.class);
                intent.putExtra("bean", (Serializable) arrayList.get(position));
                startActivity(intent);
                imItemPopupWindow.dismiss();
            }
        });
    }

    /**
     * 判断字符串是否是json格式
     *
     * @param json
     * @return
     */
    public boolean isGoodJson(String json) {
        // True only when the text parses as a JSON object, so "{\"a\":1}" gives true and "[1]"
        // gives false. Empty input and parse errors give false.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return new JsonParser().parse(json).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }


    /***头像的点击事件*/
    @Override
    public void dianjitouxiang(View view, int position) {
        Intent intent = null;
        // Only a tap on the avatar of a message from the peer (isfs_or_js 0) opens the friend
        // info. A tap on this user's own avatar does nothing.
        if (arrayList.get(position).getIsfs_or_js() == 0) {
            //说明是对方发过来的消息
            intent = new Intent(DanLiaoActivity.this, DanLiaoHaoYouZiLiaoActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Before grabbing a red packet it checks wallet and identity like the send button. It then
     * asks the presenter to verify the red packet, and financeverifyredt* receive the same
     * position.
     */
    @Override
    public void zuobianhongbao(View view, int position) {
        if (AppContent.userInfoBean != null) {
            Intent intent = null;
            if (AppContent.userInfoBean.getIs_pay_wallet() != 0) {
                //有钱包
                if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {

                    //说明实名认证了
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    map.put("red_id", arrayList.get(position).getRed_id());

                    presenter.financeverifyred(MapProcessingUtils.getInstance().getMap(map), position);
                } else {
                    //说明都没实名认证
                    intent = new Intent(DanLiaoActivity.this, ShiMingRenZhengActivity.class);
                }
            } else {
                //没有钱包
                intent = new Intent(DanLiaoActivity.this, WalletOpeningShuoMingActivity.class);
                intent.putExtra("type", 1);
            }
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            showToast("网络异常请稍后再试");
        }

    }


    /**
     * A red packet on this user's side opens its details directly, with no wallet or identity
     * check.
     */
    @Override
    public void youbianhongbao(View view, int position) {
        Intent intent = new Intent(DanLiaoActivity.this, HongBaoXiangQingActivity.class);
        intent.putExtra("red_id", arrayList.get(position).getRed_id());
        intent.putExtra("ctype", 0);
        intent.putExtra("chongnageyemianguolai", 1);
        intent.putExtra("id", arrayList.get(position).getTouid() + "");
        startActivity(intent);
    }

    /**
     * A transfer row needs an opened wallet and a non-empty identity number before the confirm
     * screen opens with the row; otherwise the matching setup screen opens.
     */
    @Override
    public void zhuanzhang(View view, int position) {
        QunLiaoBean bean = arrayList.get(position);
        //跳转到确认转账界面  首先去判断是否开通了钱包
        if (AppContent.userInfoBean != null) {
            Intent intent = null;
            if (AppContent.userInfoBean.getIs_pay_wallet() != 0) {
                //有钱包
                if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                    //说明实名认证了
                    intent = new Intent(DanLiaoActivity.this, QueRenZhuanZhuangActivity.class);
                    intent.putExtra("qunLiaoBean", bean);
                } else {
                    //说明都没实名认证
                    intent = new Intent(DanLiaoActivity.this, ShiMingRenZhengActivity.class);
                }
            } else {
                //没有钱包
                intent = new Intent(DanLiaoActivity.this, WalletOpeningShuoMingActivity.class);
                intent.putExtra("type", 1);
            }
            startActivity(intent);
        } else {
            showToast("网络异常请稍后再试");
        }
    }

    /**
     * The card's fuid is read from the row's JSON and checked with type 2, so verif_friendSuccess
     * opens the card details screen.
     */
    @Override
    public void mingpian(View view, int position) {
        //先去拿到名片的id
        try {
            JSONObject jsonObject = new JSONObject(arrayList.get(position).getMessage());

            Map<String, String> map = new TreeMap<>();
            map.put("token", AppContent.userBean.getToken());
            map.put("uid", AppContent.userBean.getUid());
            map.put("fuid", jsonObject.optString("fuid"));
            map.put("group_id", "0");
            presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map), 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on the main thread when the activity is built, so its callback runs on the main
     * looper. It forwards the picture list from tupian's background thread to the EventBus.
     */
    private Handler handlers = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                ArrayList<QunLiaoBean> imageBeans = (ArrayList<QunLiaoBean>) msg.obj;
                EventBus.getDefault().post(imageBeans);
            }
            return false;
        }
    });
    /**
     * Holds the chat_id, not a list position, of the row last long-pressed. It is -1 before any
     * long press.
     */
    private long changanshijianposition = -1;

    //设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window; 1 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * On API 29 and above it saves through saveSignImage and always returns true. Below that it
     * writes a JPEG at quality 90 under DCIM, adds it to the media store and asks the scanner to
     * index it. It returns false if writing throws.
     */
    public boolean saveBitmap(Bitmap bm, String picName) {
        String path;
        String brand = Build.BRAND;

        // Two specific brand values save into the camera subfolder of DCIM, the first compared
        // case-sensitively and the second ignoring case; every other brand saves directly into
        // DCIM.
        if (brand.equals("Xiaomi")) { // 小米手机

            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"
                    + picName;

        } else if (brand.equalsIgnoreCase("Huawei")) {

            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"
                    + picName;

        } else
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/"
                    + picName;

        if (Build.VERSION.SDK_INT >= 29) {

            saveSignImage(picName, bm);
            return true;
        }

        Log.v("saveBitmap brand", "" + brand);

        File fileic = new File(path);

        // An existing file with the same name is deleted first, so the new image replaces it.
        if (fileic.exists())
            fileic.delete();

        FileOutputStream out;

        try {
            out = new FileOutputStream(fileic);

            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {

                out.flush();

                out.close();

                // 插入图库
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, fileic.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    MediaStore.Images.Media.insertImage(getContentResolver(), fileic.getAbsolutePath(), picName, null);
                }


            }

        } catch (FileNotFoundException e) {

            Log.e("FileNotFoundException", "FileNotFoundException:"
                    + e.getMessage().toString());

            e.printStackTrace();

            return false;

        } catch (IOException e) {

            Log.e("IOException", "IOException:"
                    + e.getMessage().toString());

            e.printStackTrace();

            return false;
        } catch (Exception e) {

            Log.e("IOException", "IOException:"
                    + e.getMessage().toString());

            e.printStackTrace();

            return false;
        }

        // 发送广播，通知刷新图库的显示

        this.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .parse("file://"
                        + path)));

        // Reached when no exception was thrown. It returns true even when compress returned false.
        return true;
    }

    /**
     * Adds a media store entry and writes the bitmap as JPEG at quality 90 through the content
     * resolver. On API 29 and above the entry goes under DCIM by relative path. Exceptions are
     * swallowed, so the caller cannot tell whether it failed.
     */
    public void saveSignImage(String picName, Bitmap bmp) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, picName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/");
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            final Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert can return null; the bitmap is then not written.
            if (null != uri) {
                OutputStream fos = getContentResolver().openOutputStream(uri);
                if (null != fos) {
                    boolean result = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every RESULT_OK result is treated as a picture, whatever the request code. The file from the
     * File event wins over the returned Uri, and the resulting path is compressed and sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.i("requestCode====" + requestCode + "====resultCode=====" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (tempFile != null) {
                uri = Uri.fromFile(tempFile);
                tempFile = null;
            }

            if (uri == null) {
                uri = data.getData();
            }
            // The Uri is turned into a file path, because Luban loads the image by path.
            String realFilePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
            yansuotupian(realFilePath);
        }

    }

    /**
     * Compresses a gallery or capture image like paizhaozhihou, but starts verification through
     * yanzhengshifoukeyifaxiaoxi once compression finishes.
     */
    public void yansuotupian(String path) {
        File file = getExternalFilesDir(System.currentTimeMillis() + AppContent.userBean.getUid());
        Luban.with(this)
                .load(path)                     //传人要压缩的图片
                .ignoreBy(100)
                .setTargetDir(file.getPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用

                    }

                    @Override
                    public void onSuccess(File fil) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (cameraBean == null) {
                            cameraBean = new CameraBean();
                        }
                        cameraBean.setFile(fil);
                        cameraBean.setType("pic");
                        yanzhengshifoukeyifaxiaoxi("pic");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();    //启动压缩

    }

    /**
     * When the keyboard opens, the last row stays in view and any panel and voice mode are closed,
     * so the keyboard and a panel never share the space. Hiding the keyboard changes nothing.
     */
    @Override

    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        if (visible) {
            recyclerview.scrollToPosition(adapter.getItemCount() - 1);
            idContent.setVisibility(View.GONE);
            yuyinytpe = 0;
            imageYuying.setImageResource(R.mipmap.qiehuanyuying);
        }
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Screenshots are detected, but no action is taken on them.
     */
    @Override
    public void onShot(String imagePath) {

    }


    /**
     * Marks a finished animation as "1" in memory and in storage, so intView does not replay it on
     * the next load.
     */
    @Override
    public void gifPlayComplete(int position) {
        L.i("抖动结束了没");
        arrayList.get(position).setMessage("1");
        adapter.notifyItemChanged(position);
        AppContent.cardServicel.xiugaidoudongjieguo(arrayList.get(position).getUid() + "", arrayList.get(position).getTouid() + "");
    }

    /**
     * Stops screenshot listening once the app is no longer in the foreground. onResume starts it
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!ActivityUtils.isForeground(this)) {
            shotListenManager.setListener(null);
            shotListenManager.stopListen();
        }
    }
}
