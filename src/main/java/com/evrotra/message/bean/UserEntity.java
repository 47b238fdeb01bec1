package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 用户实体
 */
public class UserEntity implements Serializable {
    /**
     * Starts as "0" rather than null, so an unfilled entity still has an id string.
     */
    public String id="0";
    public String token;//登录用户的token t
    public String nickName;//昵称  昵称
    public String headImg;//头像 头像
    public String sex;//性别 0未知 1男 2女  性别
    public String account;//号码
    public String unionid;//用户唯一标识
    public String openid;//打开id
    public String buyNum;//购买产品数量bc
    public String sellerNum;//出售产品数量bc
    public String collNum;//收藏数量bc
    public String releaseNum;//发布数量bc
    /**
     * Mind the sense here: true means the account can not be changed.
     */
    public boolean isUpdateAccount;//是否可以修改账号 true不可以  false可以
    public boolean isWxNewUser;//是否是微信注册用户 true是  false不是
    public String birthday;//生日
    public String mobile;//手机号码
    public String createTime;//创建时间
    public String expireTime;//到期时间
    public int expireDay;//到期天数
    public String lastLoginTime;//上次登录时间
    public String banTime;//禁用时间
    public String balance;//余额
    public String reason;//禁用原因
    public String areaId;//区域id
    public String areaName;//区域
    public String cityId;//市区id
    public String cityName;//市区
    public String provinceId;//省id
    public String provinceName;//省
    /**
     * A String, so test it against "1" or "0" as text, not as numbers.
     */
    public String userStatus;//用户状态 1正常 0禁用
    public String createType;//创建方式
    public String friendAddType;//会员好友的添加类型// 会员好友的添加类型，  1直接添加，  2好友申请，  3不允许被添加为好友
    public String grade;//会员等级
    public boolean isSetPayPwd;//是否设置交易密码  true是  false不是
    public boolean isPwd;//是否设置登录密码  true是  false不是
    public boolean isRealNameAuth;//是否实名认证 true是  false不是
    public boolean isAppeal;//是否申诉  true是  false不是
    public boolean isPayWallet;
    public boolean isBlack;
}
