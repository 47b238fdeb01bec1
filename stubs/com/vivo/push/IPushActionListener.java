// Stand-in for vivo push (com.vivo.push), which no registry serves: only the members this app calls.
package com.vivo.push;

/**
 * Told the outcome of a push action (0 is success).
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
