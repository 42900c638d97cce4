/*
 * Lets a popup tell its owner when it has been shown or hidden.
 */
package com.evviza.privateclass;

/**
 * 控制弹出框监听事件回调
 */
public interface PopupButtonListener {
    public void onShow();

    public void onHide();
}
