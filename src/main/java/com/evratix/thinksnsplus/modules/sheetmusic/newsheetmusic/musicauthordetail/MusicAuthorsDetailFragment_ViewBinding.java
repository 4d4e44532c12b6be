/*
 * Connects the fragment's @BindView fields to views in its root view and clears them again. The
 * constructor looks up each id in the source view with Utils.findRequiredViewAsType, which throws
 * if a view is missing or has the wrong type, so the layout must contain all 18 views. The ids
 * come from two R classes, the imported com.jalsaren.mp.R and com.evratix.thinksnsplus.R, matching
 * the package used in each field's annotation. unbind nulls every field and the target reference,
 * and a second unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class MusicAuthorsDetailFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound; unbind sets it to null, which marks the bindings as cleared.
	 */
	private MusicAuthorsDetailFragment target;

	@UiThread
	public MusicAuthorsDetailFragment_ViewBinding(MusicAuthorsDetailFragment target, View source) {
		this.target = target;

		target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.al_appbar = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'al_appbar'", AppBarLayout.class);
		target.ll_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_top, "field 'll_top'", LinearLayout.class);
		target.ll_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_back, "field 'll_back'", LinearLayout.class);
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_nums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_nums, "field 'tv_nums'", TextView.class);
		target.tv_detail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_detail, "field 'tv_detail'", TextView.class);
		target.tv_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all, "field 'tv_all'", TextView.class);
		target.tv_top_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_all, "field 'tv_top_all'", TextView.class);
		target.tv_top_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_name, "field 'tv_top_name'", TextView.class);
		target.cb_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_sc, "field 'cb_sc'", CheckBox.class);
		target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
		target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
		target.ll2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll2, "field 'll2'", LinearLayout.class);
		target.tv_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sc, "field 'tv_sc'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MusicAuthorsDetailFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refresh_layout = null;
		target.recyclerView = null;
		target.al_appbar = null;
		target.ll_top = null;
		target.ll_back = null;
		target.iv_back = null;
		target.iv = null;
		target.tv_name = null;
		target.tv_nums = null;
		target.tv_detail = null;
		target.tv_all = null;
		target.tv_top_all = null;
		target.tv_top_name = null;
		target.cb_sc = null;
		target.filter_player_layout = null;
		target.ll = null;
		target.ll2 = null;
		target.tv_sc = null;
	}
}
