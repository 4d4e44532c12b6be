/*
 * Binds one bar per beat into a row, where each entry of the shared state list (levels 0 to 3) is
 * shown as that bar's LinearLayout weight. Binding copies the per-position weightArray into both
 * the list and the bar, and a click cycles that beat's level and reports the whole list to the
 * listener. showView flashes the bar for the current beat, and a message posted 200 ms later
 * through the internal handler undoes the flash. Bar views are kept by position in a map that is
 * filled only at bind time, so showView does nothing for a position that has not been bound.
 */
package com.evratix.thinksnsplus.modules.tool.metronome.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetronomeAdapter extends RecyclerView.Adapter<MetronomeAdapter.ViewHolder> {

    /**
     * Bar view per adapter position, written in onBindViewHolder and read by showView and by the
     * undo handler.
     */
    private Map<Integer, View> views = new HashMap<>();

    private MetronomeAdapterListener metronomeAdapterListener;

    private Context context;

    /**
     * Beat levels, one per item; MetronomeView passes in its own list instance, so writes made
     * here are seen there.
     */
    private List<Integer> state;

    /**
     * Level used at bind time for each position; it is indexed by position, so it needs an entry
     * for every item.
     */
    private float[] weightArray = {3, 1, 1, 1, 1, 1};

    /**
     * Handler(Callback) uses the looper of the thread that builds the adapter; it handles only
     * code 0x88, the delayed undo that showView posts.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0x88 && context != null) {
                if (state.size() > msg.arg1) {
                    // A level-0 bar was widened to weight 3 to be visible during the flash, so its
                    // weight goes back to 0; other bars only get the plain background back.
                    if (state.get(msg.arg1) == 0) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                views.get(msg.arg1).getLayoutParams();
                        lp.weight = 0;
                        if (views.get(msg.arg1) != null) {
                            views.get(msg.arg1).setLayoutParams(lp);
                            views.get(msg.arg1).setBackground(context.getResources().getDrawable(R
                                    .drawable.bg_metronome_1));
                        }

                    } else {
                        if (views.get(msg.arg1) != null) {
                            views.get(msg.arg1).setBackground(context.getResources().getDrawable(R
                                    .drawable.bg_metronome_1));
                        }
                    }
                }
                return true;
            }
            return false;
        }
    });

    public MetronomeAdapter(Context context, List<Integer> state, MetronomeAdapterListener
            metronomeAdapterListener) {
        this.context = context;
        this.state = state;
        this.metronomeAdapterListener = metronomeAdapterListener;
    }

    @Override
    public int getItemCount() {
        return state.size();
    }

    /**
     * Returns the live array rather than a copy; MetronomeView.changeCount reads it to reset the
     * levels.
     */
    public float[] getWeightArray() {
        return weightArray;
    }

    /**
     * notifyDataSetChanged rebinds every item, which copies the new levels into the state list and
     * into each bar's weight.
     */
    public void setWeightArray(float[] weightArray) {
        this.weightArray = weightArray;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list the adapter reads and writes; the rebind that follows overwrites its
     * entries with weightArray values.
     */
    public void setdata(List<Integer> state) {
        this.state = state;
        this.notifyDataSetChanged();
    }

    public void showView(int value) {
        // Checking both the list and the map turns a beat index outside either range into a no-op.
        if (views.size() > 0 && state.size() > 0 && state.size() > value && views.size() >
                value) {
            View view = views.get(value);
            if (view != null) {
                // A level-0 bar has weight 0 and so no share of the row's free space; it is
                // widened to weight 3 for the flash. Other bars keep their weight and switch to
                // the selected background.
                if (state.get(value) == 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                            view.getLayoutParams();
                    lp.weight = 3;
                    view.setLayoutParams(lp);
                    view.setBackground(context.getResources().getDrawable(R
                            .drawable.bg_metronome_1));

                } else {
                    view.setBackground(context.getResources().getDrawable(R
                            .drawable.bg_metronome_1_selced));
                }
                // Queues the undo for this same position 200 ms later on the adapter's handler.
                Message message = new Message();
                message.what = 0x88;
                message.arg1 = value;
                handler.sendMessageDelayed(message, 200);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                holder.view.getLayoutParams();
        // Binding resets each beat from weightArray, so a clicked level survives a rebind only
        // because onClick also writes it into weightArray.
        lp.weight = weightArray[position];
        state.set(position, (int) weightArray[position]);
        holder.view.setLayoutParams(lp);
        holder.view.setBackground(context.getResources().getDrawable(R.drawable.bg_metronome_1));
        views.put(position, holder.view);
        holder.main_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cycles the stored level 1 to 2, 2 to 3, 3 to 0 and 0 to 1; for example a beat at
                // 3 becomes 0 and its bar loses its share of the space.
                if (weightArray[position] == 1) {
                    weightArray[position] = 2;
                } else if (weightArray[position] == 2) {
                    weightArray[position] = 3;
                } else if (weightArray[position] == 3) {
                    weightArray[position] = 0;
                } else if (weightArray[position] == 0) {
                    weightArray[position] = 1;
                }

                // Remove and then add at the same index acts as a set, so the list size stays the
                // same. The list is held meanwhile, as the metronome's beat thread reads it.
                synchronized (state) {
                    // The list entry and the bar's weight are cycled by the same steps as
                    // weightArray above.
                    if (state.get(position) == 1) {
                        state.remove(position);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                holder.view.getLayoutParams();
                        lp.weight = 2;
                        holder.view.setLayoutParams(lp);
                        state.add(position, 2);
                    } else if (state.get(position) == 2) {
                        state.remove(position);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                holder.view.getLayoutParams();
                        lp.weight = 3;
                        holder.view.setLayoutParams(lp);
                        state.add(position, 3);
                    } else if (state.get(position) == 3) {
                        state.remove(position);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                holder.view.getLayoutParams();
                        lp.weight = 0;
                        holder.view.setLayoutParams(lp);
                        state.add(position, 0);
                    } else if (state.get(position) == 0) {
                        state.remove(position);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                holder.view.getLayoutParams();
                        lp.weight = 1;
                        holder.view.setLayoutParams(lp);
                        state.add(position, 1);
                    }
                }
                // Leaves the list entry equal to weightArray's value for this position, whatever
                // the list held before the click.
                state.set(position, (int) weightArray[position]);
                // Hands the updated list to MetronomeView, which adopts it as its states and
                // forwards it to itemClick.
                metronomeAdapterListener.onChnageState(state);

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_metronome, parent,
                false));
    }

    /**
     * Holds the clickable cell and the bar inside it whose weight and background show the beat's
     * level.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;

        public LinearLayout main_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            main_view = itemView.findViewById(R.id.main_view);
            view = itemView.findViewById(R.id.view_v);


        }
    }

    /**
     * Called after each click with the full list of levels.
     */
    public interface MetronomeAdapterListener {
        void onChnageState(List<Integer> state);
    }
}
