/*
 * Adapter for the login field's dropdown of stored accounts. mAllList holds every account and
 * mShowList holds the ones the last filter kept. getFilter matches names by substring, and
 * publishResults swaps mShowList, tells the listener the new count and refreshes. A tap on a row
 * passes its account to onItemSelect.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页账号输入框下拉的历史账号列表，按输入内容过滤
 */
public class AccountAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * 全部账号
     */
    private final List<AccountBean> mAllList;
    /**
     * 过滤后显示的账号
     */
    private List<AccountBean> mShowList;
    private final OnItemSelectListener mListener;
    private Filter mFilter;

    public AccountAdapter(Context context, List<AccountBean> list, OnItemSelectListener listener) {
        mContext = context;
        mAllList = list;
        // The caller's list is kept as it is in mAllList; only mShowList is a copy, so filtering
        // never changes the full list.
        mShowList = new ArrayList<>(list);
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // An outside refresh resets the shown list to every account and so drops the current
        // filter; the filter calls the base method directly to keep its results.
        mShowList = new ArrayList<>(mAllList);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShowList.size();
    }

    @Override
    public AccountBean getItem(int position) {
        return mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids change when filtering changes the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_login_account, parent, false);
        }
        AccountBean accountBean = getItem(position);
        TextView tvName = convertView.findViewById(R.id.tv_account_name);
        tvName.setText(accountBean.getAccountName());
        // The listener is set again on each getView because a reused row must select the account
        // it now shows.
        convertView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemSelect(accountBean);
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<AccountBean> result = new ArrayList<>();
                    for (AccountBean accountBean : mAllList) {
                        // An empty or null constraint keeps every account. Otherwise names are
                        // matched by case-sensitive substring, so ab keeps abc and cabd but not
                        // Abc, nor an account with no name.
                        if (TextUtils.isEmpty(constraint) || (accountBean.getAccountName() != null
                                && accountBean.getAccountName().contains(constraint))) {
                            result.add(accountBean);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    filterResults.count = result.size();
                    return filterResults;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Null values give an empty list, so getCount stays valid.
                    mShowList = results.values == null ? new ArrayList<>() : (List<AccountBean>) results.values;
                    if (mListener != null) {
                        mListener.onDataChange(mShowList.size());
                    }
                    // With matches, the list is redrawn through BaseAdapter's method, bypassing
                    // the override that would restore the full list; with no matches, the data is
                    // marked invalid.
                    if (results.count > 0) {
                        AccountAdapter.super.notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // This name is what the filtering widget writes into the input when an account
                    // is picked.
                    return ((AccountBean) resultValue).getAccountName();
                }
            };
        }
        return mFilter;
    }

    public interface OnItemSelectListener {
        /**
         * 选中一个账号
         */
        void onItemSelect(AccountBean accountBean);

        /**
         * 显示的账号个数变了
         */
        void onDataChange(int size);
    }
}
