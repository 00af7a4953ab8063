package com.almefen.chat.wowed.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.chat.wowed.android.R;

/**
 * View binding of bottom_navigation_layout (a merge layout, bound on the view it was added to): the views HomeBottomNavigationView uses.
 */
public final class BottomNavigationLayoutBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final android.widget.FrameLayout tabParty;

    @NonNull
    public final android.widget.FrameLayout tabP2p;

    @NonNull
    public final android.widget.FrameLayout tabChat;

    @NonNull
    public final android.widget.FrameLayout tabMine;

    @NonNull
    public final android.widget.ImageView ivTabParty;

    @NonNull
    public final android.widget.ImageView ivTabP2p;

    @NonNull
    public final android.widget.ImageView ivTabChat;

    @NonNull
    public final android.widget.ImageView ivTabMine;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaParty;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaP2p;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaChat;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaMine;

    @NonNull
    public final android.widget.ImageView ivMsgUnread;

    private BottomNavigationLayoutBinding(@NonNull android.view.View rootView, @NonNull android.widget.FrameLayout tabParty, @NonNull android.widget.FrameLayout tabP2p, @NonNull android.widget.FrameLayout tabChat, @NonNull android.widget.FrameLayout tabMine, @NonNull android.widget.ImageView ivTabParty, @NonNull android.widget.ImageView ivTabP2p, @NonNull android.widget.ImageView ivTabChat, @NonNull android.widget.ImageView ivTabMine, @NonNull com.opensource.svgaplayer.SVGAImageView svgaParty, @NonNull com.opensource.svgaplayer.SVGAImageView svgaP2p, @NonNull com.opensource.svgaplayer.SVGAImageView svgaChat, @NonNull com.opensource.svgaplayer.SVGAImageView svgaMine, @NonNull android.widget.ImageView ivMsgUnread) {
        this.rootView = rootView;
        this.tabParty = tabParty;
        this.tabP2p = tabP2p;
        this.tabChat = tabChat;
        this.tabMine = tabMine;
        this.ivTabParty = ivTabParty;
        this.ivTabP2p = ivTabP2p;
        this.ivTabChat = ivTabChat;
        this.ivTabMine = ivTabMine;
        this.svgaParty = svgaParty;
        this.svgaP2p = svgaP2p;
        this.svgaChat = svgaChat;
        this.svgaMine = svgaMine;
        this.ivMsgUnread = ivMsgUnread;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.tab_party;
            android.widget.FrameLayout tabParty = ViewBindings.findChildViewById(rootView, id);
            if (tabParty == null) {
                break missingId;
            }
            id = R.id.tab_p2p;
            android.widget.FrameLayout tabP2p = ViewBindings.findChildViewById(rootView, id);
            if (tabP2p == null) {
                break missingId;
            }
            id = R.id.tab_chat;
            android.widget.FrameLayout tabChat = ViewBindings.findChildViewById(rootView, id);
            if (tabChat == null) {
                break missingId;
            }
            id = R.id.tab_mine;
            android.widget.FrameLayout tabMine = ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }
            id = R.id.iv_tab_party;
            android.widget.ImageView ivTabParty = ViewBindings.findChildViewById(rootView, id);
            if (ivTabParty == null) {
                break missingId;
            }
            id = R.id.iv_tab_p2p;
            android.widget.ImageView ivTabP2p = ViewBindings.findChildViewById(rootView, id);
            if (ivTabP2p == null) {
                break missingId;
            }
            id = R.id.iv_tab_chat;
            android.widget.ImageView ivTabChat = ViewBindings.findChildViewById(rootView, id);
            if (ivTabChat == null) {
                break missingId;
            }
            id = R.id.iv_tab_mine;
            android.widget.ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
            if (ivTabMine == null) {
                break missingId;
            }
            id = R.id.svga_party;
            com.opensource.svgaplayer.SVGAImageView svgaParty = ViewBindings.findChildViewById(rootView, id);
            if (svgaParty == null) {
                break missingId;
            }
            id = R.id.svga_p2p;
            com.opensource.svgaplayer.SVGAImageView svgaP2p = ViewBindings.findChildViewById(rootView, id);
            if (svgaP2p == null) {
                break missingId;
            }
            id = R.id.svga_chat;
            com.opensource.svgaplayer.SVGAImageView svgaChat = ViewBindings.findChildViewById(rootView, id);
            if (svgaChat == null) {
                break missingId;
            }
            id = R.id.svga_mine;
            com.opensource.svgaplayer.SVGAImageView svgaMine = ViewBindings.findChildViewById(rootView, id);
            if (svgaMine == null) {
                break missingId;
            }
            id = R.id.iv_msg_unread;
            android.widget.ImageView ivMsgUnread = ViewBindings.findChildViewById(rootView, id);
            if (ivMsgUnread == null) {
                break missingId;
            }
            return new BottomNavigationLayoutBinding(rootView, tabParty, tabP2p, tabChat, tabMine, ivTabParty, ivTabP2p, ivTabChat, ivTabMine, svgaParty, svgaP2p, svgaChat, svgaMine, ivMsgUnread);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
