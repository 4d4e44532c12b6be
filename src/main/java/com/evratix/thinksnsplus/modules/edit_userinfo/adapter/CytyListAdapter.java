/*
 * Shows cities in groups: each outer row is a group title above a nested RecyclerView of that
 * group's city names. Tapping a name sends the name and its index inside its own group to the
 * shared OnCityClickListener. Binding an outer row records its title and position in
 * letterIndexes. getLetterPosition reads that map and falls back to scanning mCities for titles
 * not yet bound. The listener is read through its getter at click time, so it can be set or
 * replaced after rows are bound.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.citybean.CityPickerBean;

import java.util.HashMap;
import java.util.List;

public class CytyListAdapter extends RecyclerView.Adapter<CytyListAdapter.CityListViewHolder> {
    private Context context;
    /**
     * May stay null; clicks are then ignored, because each click checks the getter for null first.
     */
    public OnCityClickListener OnCityClickListener;


    /**
     * Maps a group title to its outer adapter position. Entries are added only as rows bind, and a
     * repeated title keeps the position of whichever row bound last.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * The list is kept by reference, and getItemCount reads its size on each call, so it must not
     * be null.
     */
    private List<CityPickerBean.DataBean> mCities;


    public CytyListAdapter(Context context, List<CityPickerBean.DataBean> mCities) {
        this.context = context;
        this.mCities = mCities;
        this.letterIndexes = new HashMap<String, Integer>();
    }

    @Override
    public int getItemCount() {
        return mCities.size();
    }

    /**
     * 获取字母索引的位置
     *
     * @return 字母所在分组的位置，未找到时为 -1
     */
    public int getLetterPosition(String letter) {
        // letterIndexes is filled only in onBindViewHolder, so a title whose row has not been
        // bound yet is looked up in mCities.
        Integer integer = letterIndexes.get(letter);
        // Fallback scan for a title whose row has not been bound yet. For titles [A, B, C] with
        // nothing bound, "C" returns 2. A null letter skips the scan.
        if (integer == null && letter != null) {
            for (int i = 0; i < mCities.size(); i++) {
                CityPickerBean.DataBean dataBean = mCities.get(i);
                // Null entries are skipped here, just as onBindViewHolder skips them.
                if (dataBean != null && letter.equals(dataBean.getTitle())) {
                    return i;
                }
            }
        }
        // Reached on a cache hit, or with -1 when neither the map nor the scan found the title.
        return integer == null ? -1 : integer;
    }

    public CytyListAdapter.OnCityClickListener getOnCityClickListener() {
        return OnCityClickListener;
    }

    public void setOnCityClickListener(CytyListAdapter.OnCityClickListener onCityClickListener) {
        OnCityClickListener = onCityClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CityListViewHolder holder, int position) {
        CityPickerBean.DataBean dataBean = mCities.get(position);
        // A null entry returns before anything is set, so it is neither indexed nor shown.
        if (dataBean == null) {
            return;
        }
        // The position is recorded on every bind, so the index grows as the user scrolls through
        // groups.
        letterIndexes.put(dataBean.getTitle(), position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each bind gives the nested list a new layout manager and a new MyAdapter over this
        // group's names. getLists() must be non-null, because MyAdapter.getItemCount calls size()
        // on it.
        MyAdapter myAdapter = new MyAdapter(dataBean.getLists());
        holder.recyclerView.setAdapter(myAdapter);
    }

    @NonNull
    @Override
    public CityListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_citylist, parent, false);
        CityListViewHolder mViewHolder = new CityListViewHolder(view);
        return mViewHolder;
    }

    public class CityListViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private RecyclerView recyclerView;

        public CityListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }



    /**
     * Inner, non-static class, so it uses the outer context and the outer adapter's listener
     * getter.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<String> cityList;

        public MyAdapter(List<String> cityList) {
            this.cityList = cityList;
        }

        @Override
        public int getItemCount() {
            return cityList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            String content = cityList.get(position);
            // Appending "" turns a null name into the text "null" instead of throwing.
            holder.tv_city.setText(content + "");
            holder.tv_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnCityClickListener() != null) {
                        // This position is the index within this group's list, not the outer
                        // position; the second city of any group reports 1.
                        getOnCityClickListener().onCityClick(content, position);
                    }
                }
            });
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_city;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_city = itemView.findViewById(R.id.tv_city);
            }
        }
    }

    /**
     * Receives the tapped city name and its index inside its group.
     */
    public interface OnCityClickListener {
        void onCityClick(String city, int position);
    }
}
