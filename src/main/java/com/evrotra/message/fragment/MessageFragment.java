/*
 * Shows the signed-in user's conversation list, with a header row for system messages and an
 * assistant entry, and routes taps to the chat, search, pin, delete and scan flows. Two lists
 * share the data: arrayList is what the adapter shows, and arrayLists is a full reload from
 * AppContent.cardServicel that search filters. The refresh, resume, text-clear and event paths
 * fill both lists and drop ctype 2 entries from the shown list only. EventBus subscriptions,
 * registered in intView and dropped in onDestroyView, refresh the list and the system-message
 * header. A scanned code goes to the presenter, and the MessageCallBack methods here turn the
 * reply into a screen to open.
 */
package com.evrotra.message.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.MessageCallBack;
import com.evrotra.message.activity.AddFriendActivity;
import com.evrotra.message.activity.AddGroupActivity;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.FaQiQunLiaoActivity;
import com.evrotra.message.activity.FriendDetailsActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.ScanActivity;
import com.evrotra.message.activity.TongXunLuActivity;
import com.evrotra.message.activity.XiTongXiaoXiActivitny;
import com.evrotra.message.activity.XiaoXianXianZhuShouActivity;
import com.evrotra.message.adapter.MessageAdapter;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.message.bean.AddGroupBean;
import com.evrotra.message.bean.MessageBean;
import com.evrotra.message.bean.MessageListBean;
import com.evrotra.message.bean.SaoMaBean;
import com.evrotra.message.bean.XiTongXiaoXiBean;
import com.evrotra.message.bean.XiTongXiaoXiYeMianBean;
import com.evrotra.message.bean.XiaoXiHaoYouShenQinBean;
import com.evrotra.message.popupwindow.JiaHaoPopupWindow;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.BangZhuActivity;
import com.evrotra.personalcenter.activity.KeFuActivity;
import com.evrotra.prsenter.MessagePrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the adapter's row-tap interface (Message, zhiding, sanchu) and the presenter callback
 * (searchSuccess, searchFriendFail), so both report back to this one object.
 */
public class MessageFragment extends BaseFragment<MessageCallBack, MessagePrsenter>

        implements MessageAdapter.MessageInterface, MessageCallBack {
    @BindView(R.id.image_jiahao)
    ImageView imageJiahao;
    @BindView(R.id.image_tonguxnlu)
    ImageView imageTonguxnlu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.rl_title)
    RelativeLayout rltitle;
    TextView tvXiaoxiNumber;
    /**
     * 会话数据
     */
    private ArrayList<MessageBean> arrayList;
    /**
     * Full reload of the conversation list, ctype 2 entries included; search reads from this list,
     * and clearing the search box restores arrayList from it.
     */
    private ArrayList<MessageBean> arrayLists;
    private MessageAdapter adapter;
    /**
     * Set only by the system-message event handler; onResume updates the badge and summary text
     * but never the time.
     */
    private TextView tv_time;
    /**
     * Unread badge in the header; hidden when the count string is exactly "0", shown otherwise.
     */
    private TextView tv_xiaoxishuliang;
    private TextView tv_xitongxiaoxi_context;

    /**
     * Opens the tapped conversation on the thread that created the fragment, after Message has
     * posted the row position from a worker thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // msg.obj carries the position as a boxed Integer, and it indexes arrayList, the
                // shown and filtered list, not arrayLists.
                int position = (int) msg.obj;
                Intent intent = null;
                // touid 1 always goes to KeFuActivity, whatever its ctype; for any other touid,
                // ctype 0 picks DanLiaoActivity and every other ctype picks QunLiaoActivity.
                if (arrayList.get(position).getTouid() == 1) {
                    intent = new Intent(getActivity(), KeFuActivity.class);
                } else {
                    if (arrayList.get(position).getCtype() == 0) {
                        intent = new Intent(getActivity(), DanLiaoActivity.class);
                    } else {
                        intent = new Intent(getActivity(), QunLiaoActivity.class);
                    }
                }
                intent.putExtra("touid", arrayList.get(position).getTouid());
                // ctype is passed as a String and touid as its own type, so the receiving
                // activities must read them with the matching getters.
                intent.putExtra("ctype", "" + arrayList.get(position).getCtype());
                intent.putExtra("name", arrayList.get(position).getName());
                startActivity(intent);
            }
            // Returning false lets Handler.handleMessage run too; the handler created here does
            // not override it, so nothing more happens.
            return false;
        }
    });

    @Override
    protected void intView() {
        mImmersionBar.statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registration comes before the lists and the adapter exist, so sticky events already
        // posted can be delivered at once, during this call; shuaxinshju guards against the null
        // lists and adapter for that reason.
        EventBus.getDefault().register(this);
        //设置布局样式
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            arrayLists = new ArrayList<>();
        }
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        adapter = new MessageAdapter(getActivity(), arrayList);
        //设置头部
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_message_header, recyclerview, false);
        RelativeLayout rl_xiaoxianxianzhushou = (RelativeLayout) view.findViewById(R.id.rl_xiaoxianxianzhushou);
        RelativeLayout rl_xitongxiaoxi = (RelativeLayout) view.findViewById(R.id.rl_xitongxiaoxi);
        tv_xitongxiaoxi_context = (TextView) view.findViewById(R.id.tv_xitongxiaoxi_context);
        tv_xiaoxishuliang = (TextView) view.findViewById(R.id.tv_xiaoxishuliang);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        rl_xitongxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the card service status update with the user id, "0" and "2", then
                // getgaizhuangtai, before opening the system message screen.
                AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(AppContent.userBean.getUid(), "0", "2");
                AppContent.cardServicel.getgaizhuangtai();
                Intent intent = new Intent(getActivity(), XiTongXiaoXiActivitny.class);
                startActivity(intent);
            }
        });
        rl_xiaoxianxianzhushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), XiaoXianXianZhuShouActivity.class);
                startActivity(intent);
            }
        });
        // The header is set before the adapter is attached, so the first layout already includes
        // it.
        adapter.setHeaderView(view);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setMessageInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh rebuilds both lists from the card service, the same steps
                // onResume and shuaxinshju use, then closes both the refresh and load-more
                // indicators.
                arrayList.clear();
                arrayList.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
                // An Iterator is used because removing during a for-each loop would throw
                // ConcurrentModificationException.
                Iterator<MessageBean> it = arrayList.iterator();
                while (it.hasNext()) {
                    MessageBean messageBean = it.next();
                    if (messageBean.getCtype() == 2) {
                        it.remove();
                    }
                }
                arrayLists.clear();
                arrayLists.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                smartfreshlayout.finishRefresh();
                smartfreshlayout.finishLoadMore();
            }
        });
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only shows or hides the search button; filtering happens when tvSousuo is
                // clicked. Emptying the box, spaces alone counting as empty, restores the
                // unsearched list.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tvSousuo.setVisibility(View.VISIBLE);
                } else {
                    tvSousuo.setVisibility(View.GONE);
                    arrayList.clear();
                    // Restores from arrayLists rather than reloading, so any changes since the
                    // last full reload are not picked up here.
                    arrayList.addAll(arrayLists);
                    Iterator<MessageBean> it = arrayList.iterator();
                    while (it.hasNext()) {
                        MessageBean messageBean = it.next();
                        if (messageBean.getCtype() == 2) {
                            it.remove();
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置会话数据
        arrayList.clear();
        // Reloads on every resume so returning from a chat shows current data; arrayList drops
        // ctype 2 entries while arrayLists keeps them.
        arrayList.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        Iterator<MessageBean> it = arrayList.iterator();
        while (it.hasNext()) {
            MessageBean messageBean = it.next();
            if (messageBean.getCtype() == 2) {
                it.remove();
            }
        }
        arrayLists.clear();
        arrayLists.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        // A null result leaves the header badge and summary text as they were.
        MessageBean messageBean = AppContent.cardServicel.getXiTongXiaoXi(AppContent.userBean.getUid());
        if (messageBean != null) {
            // The unread count arrives as a string, and only the exact text "0" hides the badge;
            // for example "3" shows a badge reading 3.
            if (messageBean.getSl().equals("0")) {
                tv_xiaoxishuliang.setVisibility(View.GONE);
            } else {
                tv_xiaoxishuliang.setVisibility(View.VISIBLE);
            }
            tv_xiaoxishuliang.setText(messageBean.getSl());
            // Each mtype code from 30 to 43 maps to a fixed label, and 33 and 34 share one; a code
            // outside this range leaves the previous summary text in place.
            if (messageBean.getMtype().equals("30")) {
                tv_xitongxiaoxi_context.setText("红包退款");
            } else if (messageBean.getMtype().equals("31")) {
                tv_xitongxiaoxi_context.setText("转账退款");
            } else if (messageBean.getMtype().equals("32")) {
                //提现到账
                tv_xitongxiaoxi_context.setText("提现到账");
            } else if (messageBean.getMtype().equals("33")) {
                //充值到账
                tv_xitongxiaoxi_context.setText("充值到账");
            } else if (messageBean.getMtype().equals("34")) {
                tv_xitongxiaoxi_context.setText("充值到账");
            } else if (messageBean.getMtype().equals("35")) {
                //充值失败
                tv_xitongxiaoxi_context.setText("充值失败");
            } else if (messageBean.getMtype().equals("36")) {
                //新增投诉
                tv_xitongxiaoxi_context.setText("投诉通知");
            } else if (messageBean.getMtype().equals("37")) {
                //投诉回复
                tv_xitongxiaoxi_context.setText("处理通知");
            } else if (messageBean.getMtype().equals("38")) {
                //关闭投诉
                tv_xitongxiaoxi_context.setText("投诉被处理通知");
            } else if (messageBean.getMtype().equals("39")) {
                tv_xitongxiaoxi_context.setText("商城订单通知");
            } else if (messageBean.getMtype().equals("40")) {
                tv_xitongxiaoxi_context.setText("商城订单退款");
            } else if (messageBean.getMtype().equals("41")) {
                //一般系统消息
                tv_xitongxiaoxi_context.setText("系统通知");
            } else if (messageBean.getMtype().equals("42")) {
                try {
                    // For mtype 42 the message body is parsed as JSON and its "title" is shown; a
                    // missing title shows an empty string, and a parse failure leaves the old
                    // text.
                    JSONObject json = new JSONObject(messageBean.getMessage());
                    tv_xitongxiaoxi_context.setText(json.optString("title"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (messageBean.getMtype().equals("43")) {
                //好友申请
                tv_xitongxiaoxi_context.setText("好友申请");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public MessagePrsenter initPresenter() {
        return new MessagePrsenter();
    }

    @Override
    public void doNext(long delay) {

    }

    @OnClick({R.id.image_jiahao, R.id.image_tonguxnlu, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_jiahao:
                // Opens the popup menu anchored below the plus icon.
                jiaohaotanchuan(imageJiahao);
                break;
            case R.id.image_tonguxnlu:
                startActivity(new Intent(getActivity(), TongXunLuActivity.class));
                break;
            case R.id.tv_sousuo:
                // Runs search on the trimmed input; an empty box reaches here only if the button
                // is still visible, and an empty pattern matches every entry with a non-empty
                // field.
                String string = etSousuo.getText().toString().trim();
                arrayList.clear();
                arrayList.addAll(search(string));
                adapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Builds a literal pattern from the input and returns the entries of arrayLists whose message,
     * nick or name contains it, keeping their order.
     */
    public ArrayList<MessageBean> search(String search) {
        ArrayList<MessageBean> arrs = new ArrayList<>();
        // Only all-lowercase input is uppercased and matched ignoring case, so "abc" searches as
        // "ABC" or "abc" but "Abc" stays as typed and case-sensitive.
        boolean acronym = isAcronym(search);
        if (acronym) search = search.toUpperCase();
        // 按字面文本匹配，输入中的正则特殊字符不作语法解释
        Pattern pattern = Pattern.compile(Pattern.quote(search), acronym ? Pattern.CASE_INSENSITIVE : 0);
        // Searches arrayLists, so the results can include ctype 2 entries that the normal list
        // hides.
        for (MessageBean lb : arrayLists) {
            L.i("消息结果====================" + lb.getMessage());
            Matcher m = null;
            Matcher n = null;
            Matcher j = null;
            // Empty or null fields get no matcher and never match, so an entry whose three fields
            // are all empty is never returned.
            if (!TextUtils.isEmpty(lb.getMessage())) {
                m = pattern.matcher(lb.getMessage());
            }
            if (!TextUtils.isEmpty(lb.getNick())) {
                n = pattern.matcher(lb.getNick());
            }
            if (!TextUtils.isEmpty(lb.getName())) {
                j = pattern.matcher(lb.getName());
            }
            // Fields are checked in order (message, nick, name), and the else-if chain adds each
            // entry at most once even when several fields match.
            if (m != null && m.find()) {
                arrs.add(lb);
            } else if (n != null && n.find()) {
                arrs.add(lb);
            } else if (j != null && j.find()) {
                arrs.add(lb);
            }
        }
        return arrs;
    }

    /**
     * 判断字符串是否全部由小写字母组成
     */
    public boolean isAcronym(String str) {
        // An empty string returns true because the loop never runs, and any digit, space or
        // uppercase letter returns false; for example "ab1" searches case-sensitively as typed.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLowerCase(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 创建“+”按钮点击弹出得窗口
     */
    private void jiaohaotanchuan(View anchorImageView) {
        // A new popup is built on each tap of the plus icon, and its item listener dismisses it
        // after any choice.
        JiaHaoPopupWindow jiaHaoPopupWindow = new JiaHaoPopupWindow(getActivity());
        jiaHaoPopupWindow.setOutsideTouchable(true);
        // Setting a background drawable along with outside-touchable is what lets a tap outside
        // the popup close it.
        jiaHaoPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Sets the window alpha to 1.0, fully opaque, so opening the popup does not dim the
        // screen.
        backgroundAlpha(1.0f);
        // Dropped 20 pixels to the right of the anchor and aligned to its end edge.
        jiaHaoPopupWindow.showAsDropDown(anchorImageView, 20, 0, Gravity.END);
        jiaHaoPopupWindow.setJiaHaoPopupWindowInterface(new JiaHaoPopupWindow.JiaHaoPopupWindowInterface() {
            @Override
            public void JiaHaoPopupWindow(View view) {
                L.i("是否点击到了111111=====" + view.getId());
                Intent intent = null;
                switch (view.getId()) {
                    case R.id.ll_faqiqunliao:   //发起群聊
                        intent = new Intent(getActivity(), FaQiQunLiaoActivity.class);
                        break;
                    case R.id.ll_tianjiapenyou://添加朋友
                        intent = new Intent(getActivity(), AddFriendActivity.class);
                        break;
                    case R.id.ll_saoyosao://扫一扫
                        // The scan entry requires both camera and storage permission; on a grant
                        // ScanActivity starts with request code 200, and on a denial only a toast
                        // is shown.
                        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                                    @Override
                                    public void permissionGranted(@NonNull String[] permissions) {
                                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                                        startActivityForResult(intent, 200);
                                    }

                                    @Override
                                    public void permissionDenied(@NonNull String[] permissions) {
                                        showToast("拒绝权限将无法打开相机");
                                    }
                                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                false, null);
                        break;
                    case R.id.ll_bangzhu://帮助
                        intent = new Intent(getActivity(), BangZhuActivity.class);
                        break;
                    default:
                        break;
                }
                // The scan branch leaves intent null, so only the permission path above starts an
                // activity for it.
                if (intent != null) {
                    startActivity(intent);
                }
                // Dismisses the popup for every item, including the default branch, whether or not
                // an activity was started.
                jiaHaoPopupWindow.dismiss();
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Sets the host activity's whole-window alpha, where 0.0 is transparent and 1.0 is opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 会话点击事件
     */
    @Override
    public void Message(View view, final int position) {
        // Passes the row's uid, touid and ctype, each turned into a string, to the card service's
        // status update before opening the chat.
        AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai("" + arrayList.get(position).getUid(), "" + arrayList.get(position).getTouid(), "" + arrayList.get(position).getCtype());
        // A worker thread sleeps 20 ms and then posts the position to the handler, so the chat
        // activity starts on the handler's thread after that pause.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 0;
                message.obj = position;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 置顶点击事件
     */
    @Override
    public void zhiding(View view, final int position) {
        // Reads the pin flag for this user, touid and ctype; a value of 1 sets it to 0, and any
        // other value sets it to 1, so each tap toggles the pin.
        if (AppContent.cardServicel.getLiaotoanshifouzhiding("" + AppContent.userBean.getUid(), "" + arrayList.get(position).getTouid(), "" + arrayList.get(position).getCtype()) == 1) {
            AppContent.cardServicel.liaotianzhiding("" + AppContent.userBean.getUid(), "" + arrayList.get(position).getTouid(), "" + arrayList.get(position).getCtype(), 0);
        } else {
            AppContent.cardServicel.liaotianzhiding("" + AppContent.userBean.getUid(), "" + arrayList.get(position).getTouid(), "" + arrayList.get(position).getCtype(), 1);
        }
        // Both lists are reloaded so the new pin order shows; unlike the other reload paths, this
        // one does not drop ctype 2 entries from arrayList.
        arrayList.clear();
        arrayList.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        arrayLists.clear();
        arrayLists.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除点击事件
     */
    @Override
    public void sanchu(View view, int position) {
        // Deletes the conversation from storage, removes it from the shown list by position, and
        // reloads arrayLists so a later search no longer finds it.
        AppContent.cardServicel.sanchuliaotianliebiaoshuju("" + AppContent.userBean.getUid(), "" + arrayList.get(position).getTouid(), "" + arrayList.get(position).getCtype());
        arrayList.remove(position);
        arrayLists.clear();
        arrayLists.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SaoMaBean saoMaBean) {
        L.i("message========================================" + saoMaBean.getMessage());
        // A TreeMap keeps the keys in sorted order (code, token, uid) when the map is handed to
        // MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("code", saoMaBean.getMessage());
        // The presenter's reply comes back through searchSuccess or searchFriendFail.
        presenter.getcode(MapProcessingUtils.getInstance().getMap(map));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MessageListBean content) {
        // Reloads the whole list from the card service; the map carried by the event is not read.
        shuaxinshju(content.getMessageBean());
    }

    private synchronized void shuaxinshju(Map<String, String> map) {
        L.i("收到消息没");
        // This can run during EventBus registration in intView, before the lists exist, so it
        // creates them here; intView then keeps these same instances.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            arrayLists = new ArrayList<>();
        }
        arrayList.clear();
        arrayList.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        Iterator<MessageBean> it = arrayList.iterator();
        while (it.hasNext()) {
            MessageBean messageBean = it.next();
            if (messageBean.getCtype() == 2) {
                it.remove();
            }
        }
        arrayLists.clear();
        arrayLists.addAll(AppContent.cardServicel.getMessageArrlist(AppContent.userBean.getUid()));
        // The adapter is still null if this runs during registration, so notification is skipped
        // and intView attaches the adapter afterwards.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(XiTongXiaoXiBean xiTongXiaoXiBean) {
        L.i("系统消息来了没----------------------");
        // The no-argument getMessageArrlist returns a single MessageBean, whose sl and mtype drive
        // the header badge and summary.
        MessageBean messageBean = AppContent.cardServicel.getMessageArrlist();
        // The event's "message" entry is a JSON string parsed with fastjson; it supplies the send
        // time and, for mtype 42, the title.
        XiTongXiaoXiYeMianBean xiTongXiaoXiYeMianBean = JSON.parseObject(((String) xiTongXiaoXiBean.getJieshouxiaoxi().get("message")), XiTongXiaoXiYeMianBean.class);
        // Same badge rule as onResume: only the exact string "0" hides the count.
        if (messageBean.getSl().equals("0")) {
            tv_xiaoxishuliang.setVisibility(View.GONE);
        } else {
            tv_xiaoxishuliang.setVisibility(View.VISIBLE);
        }
        // Only this event path sets the header time, taken from the parsed message's send time.
        tv_time.setText(xiTongXiaoXiYeMianBean.getSendtime());
        tv_xiaoxishuliang.setText(messageBean.getSl());
        if (messageBean.getMtype().equals("30")) {
            tv_xitongxiaoxi_context.setText("红包退款");
        } else if (messageBean.getMtype().equals("31")) {
            tv_xitongxiaoxi_context.setText("转账退款");
        } else if (messageBean.getMtype().equals("32")) {
            //提现到账
            tv_xitongxiaoxi_context.setText("提现到账");
        } else if (messageBean.getMtype().equals("33")) {
            //充值到账
            tv_xitongxiaoxi_context.setText("充值到账");
        } else if (messageBean.getMtype().equals("34")) {
            tv_xitongxiaoxi_context.setText("充值到账");
        } else if (messageBean.getMtype().equals("35")) {
            //充值失败
            tv_xitongxiaoxi_context.setText("充值失败");
        } else if (messageBean.getMtype().equals("36")) {
            //新增投诉
            tv_xitongxiaoxi_context.setText("投诉通知");
        } else if (messageBean.getMtype().equals("37")) {
            //投诉回复
            tv_xitongxiaoxi_context.setText("处理通知");
        } else if (messageBean.getMtype().equals("38")) {
            //关闭投诉
            tv_xitongxiaoxi_context.setText("投诉被处理通知");
        } else if (messageBean.getMtype().equals("39")) {
            tv_xitongxiaoxi_context.setText("商城订单通知");
        } else if (messageBean.getMtype().equals("40")) {
            tv_xitongxiaoxi_context.setText("商城订单退款");
        } else if (messageBean.getMtype().equals("41")) {
            //一般系统消息
            tv_xitongxiaoxi_context.setText("系统通知");
        } else if (messageBean.getMtype().equals("42")) {
            // For mtype 42 this path takes the title from the event payload, whereas onResume
            // parses it from the stored message body.
            tv_xitongxiaoxi_context.setText(xiTongXiaoXiYeMianBean.getTitle());
        } else if (messageBean.getMtype().equals("43")) {
            //好友申请
            tv_xitongxiaoxi_context.setText("好友申请");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(XiaoXiHaoYouShenQinBean xiaoXiHaoYouShenQinBean) {

    }

    /**
     * 添加好友，搜索成功
     */
    @Override
    public void searchSuccess(String s) {
        try {
            // The reply is told apart by its keys: "is_friend" means a user result and "is_group"
            // means a group result; a reply with neither key opens nothing.
            JSONObject jsonObj = new JSONObject(s);
            Intent intent = null;
            if (jsonObj.has("is_friend")) {
                AddFriendBean addFriendBean = JSON.parseObject(s, AddFriendBean.class);
                intent = new Intent(getActivity(), FriendDetailsActivity.class);
                intent.putExtra("bean", addFriendBean);
                // add_type "3" is passed as a string along with the parsed friend bean to
                // FriendDetailsActivity.
                intent.putExtra("add_type", "3");
            } else if (jsonObj.has("is_group")) {
                AddGroupBean addGroupBean = JSON.parseObject(s, AddGroupBean.class);
                // is_group equal to 1 opens the group chat directly with ctype "1"; any other
                // value opens AddGroupActivity with the parsed bean.
                if (addGroupBean.getIs_group() == 1) {
                    intent = new Intent(getActivity(), QunLiaoActivity.class);
                    intent.putExtra("ctype", "1");
                    intent.putExtra("touid", addGroupBean.getId());
                    intent.putExtra("name", addGroupBean.getName());
                } else {
                    intent = new Intent(getActivity(), AddGroupActivity.class);
                    intent.putExtra("bean", addGroupBean);
                }
            }
            if (intent != null) {
                startActivity(intent);
            }
        } catch (JSONException e) {
            // A malformed reply only logs the stack trace, and no screen opens.
            e.printStackTrace();
        }

    }

    @Override
    public void searchFriendFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in intView; it must run before the views go away, or later
        // events would touch views that no longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
