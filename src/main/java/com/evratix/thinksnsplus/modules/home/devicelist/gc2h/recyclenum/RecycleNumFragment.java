/*
 * Shows a single-choice list of numbers whose content depends on the page type in the hosting
 * intent. The chosen row is reported back through EventBus when the back button is pressed.
 * initView reads pageType and currentPosition, sets the title and attaches the inner adapter. The
 * adapter highlights the row at currentPosition and moves the highlight on each tap by updating
 * currenTv and currentPosition. The back click posts currentPosition under a tag chosen by
 * pageType and then finishes the activity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class RecycleNumFragment extends TSFragment<RecycleNumContract.Presenter> implements
    RecycleNumContract.View, OnRefreshLoadMoreListener {

  @BindView(com.jalsaren.mp.R.id.iv_back)
  public ImageView iv_back;
  @BindView(com.jalsaren.mp.R.id.tv_title)
  public TextView tv_title;
  @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
  public RecyclerView recyclerView;

  private TextView currenTv;
  /**
   * Expected to be 1, 2 or 3. initView reads it from the intent, defaulting to 1.
   */
  private int pageType = 1;
  private int currentPosition = 0;

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
  }

  @Override
  public void onSucess(List<TiXianBean> listData) {
  }

  @Override
  public void onErrors(String error) {
  }

  /**
   * Posts the selected index, not the displayed value: on page type 2 at index 5, subscribers
   * receive 5 rather than 440 Hz. A page type outside 1 to 3 posts nothing but still finishes the
   * activity.
   */
  private void postPositionAndFinish(Void aVoid){
    if (pageType == 1){
      //MIDI通道
      EventBus.getDefault().post(currentPosition, "MIDIPOSITION");
    }else if (pageType == 2){
      //标准音频率
      EventBus.getDefault().post(currentPosition, "VOICEFREQUENCYPOSITION");
    }else if (pageType == 3){
      //cc值
      EventBus.getDefault().post(currentPosition, "CCPOSITION");
    }
    getActivity().finish();
  }

  public void initListener() {
    // throttleFirst with a one-millisecond window drops only clicks that arrive within the same
    // millisecond as the first.
    RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::postPositionAndFinish);
  }

  public static RecycleNumFragment getInstance() {
    RecycleNumFragment fragment = new RecycleNumFragment();
    return fragment;
  }


  @Override
  public View getContentView() {
    return super.getContentView();
  }

  @Override
  public void initData() {
    super.initData();
  }

  @Override
  public void initView(android.view.View rootView) {
    super.initView(rootView);
    // This detached placeholder means a tap made before the selected row is ever bound still has a
    // view to recolor, so no null check is needed.
    currenTv = new TextView(getActivity());
    // Both extras fall back when absent, to 1 and 0, so a launch without extras behaves as page
    // type 1 with the first row selected.
    pageType = getActivity().getIntent().getIntExtra("pageType",1);
    currentPosition = getActivity().getIntent().getIntExtra("currentPosition",0);
    if (pageType == 1){
      tv_title.setText("MIDI通道");
    }else if (pageType == 2){
      tv_title.setText("标准音频率");
    }else if (pageType == 3){
      tv_title.setText("CC值");
    }
    initListener();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    MyAdapter myAdapter = new MyAdapter();
    recyclerView.setAdapter(myAdapter);
  }

  public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{

    @Override
    public int getItemCount() {
      // Row counts per page: 16 for type 1, 128 for type 3, and 11 for type 2 or any other value.
      if (pageType == 1){
        return 16;
      }else if (pageType == 3){
        return 128;
      }
      return 11;
    }

    @NonNull
    @Override
    public MyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.item_recycelnum, parent,false);
      return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapter.MyViewHolder holder, int position) {
      // Every bind sets the color explicitly, so a recycled holder drops a highlight it carried
      // for another position. The selected row, when bound, also becomes currenTv.
      if (currentPosition == position){
        holder.tv_content.setTextColor(Color.parseColor("#16AE80"));
        currenTv = holder.tv_content;
      }else {
        holder.tv_content.setTextColor(Color.parseColor("#5A5A5A"));
      }
      if (pageType == 1){
        // Mapping from position to text: type 1 shows position+1 (0 shows 1, 15 shows 16). Type 2
        // shows position+435 Hz (0 to 10 gives 435 to 445 Hz). Type 3 shows the position itself (0
        // to 127).
        holder.tv_content.setText((position+1)+"");
      }else if (pageType == 2){
        holder.tv_content.setText((position+435)+ " Hz");
      }else if (pageType == 3){
        holder.tv_content.setText(position+"");
      }
      // A new click subscription is made on each bind. A tap clears the old highlight, colors this
      // row and records the position captured at bind time as the new selection.
      RxView.clicks(holder.tv_content).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((aVoid) ->
      {
        currenTv.setTextColor(Color.parseColor("#5A5A5A"));
       holder.tv_content.setTextColor(Color.parseColor("#16AE80"));
        currenTv = holder.tv_content;
        currentPosition = position;

      });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
      public TextView tv_content;
      public MyViewHolder(@NonNull android.view.View itemView) {
        super(itemView);
        tv_content = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_content);
      }
    }
  }

  @Override
  public boolean setUseCenterLoading() {
    return false;
  }

  @Override
  public void setPresenter(RecycleNumContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public int getBodyLayoutId() {
    return com.evratix.thinksnsplus.R.layout.fragment_recyclenum;
  }

  @Override
  public boolean showToolbar() {
    return false;
  }

  @Override
  public boolean setUseSatusbar() {
    return true;
  }

}
