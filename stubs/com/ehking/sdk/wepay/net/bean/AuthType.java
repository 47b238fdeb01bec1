// Stand-in for the ehking wallet SDK (com.ehking.sdk.wepay), which no registry serves: only the members this app calls.
package com.ehking.sdk.wepay.net.bean;

/**
 * What the wallet is opened for; the app passes name() to WalletPay.evoke.
 */
public enum AuthType {
    /** Sending a red packet. */
    REDPACKET,
    /** A transfer to another user. */
    TRANSFER,
    /** A withdrawal. */
    WITHHOLDING,
    /** A recharge of the wallet from a bound card. */
    RECHARGE,
    /** The user's bank card list. */
    ACCESS_CARDlIST
}
