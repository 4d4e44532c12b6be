/*
 * Shows a dialog for choosing a musical key and shifting pitch by semitones, and writes the result
 * back to the detail activity that opened it. onCreate fills a twelve-entry chromatic list
 * starting at A and normalizes the incoming key label into that list's spelling. It then binds two
 * four-column grids to the same list: the first marks tuningName, the chosen key, and the second
 * marks currentKey, the key reached after the offset. The plus and minus buttons move pitchOffset
 * within -6..6 and step noteIndex the same way, so the second highlight follows the offset.
 * Picking a key zeroes the offset, reduction restores the initial key, and confirm pushes key and
 * offset to the activity and closes the dialog.
 */
package app.tuning;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.KeyAdapter;
import adapter.TuningAdapter;

import app.callback.OnItemSelectedListener;
import app.util.ItemSpacingDecoration;

import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.R;

import java.util.ArrayList;
import java.util.List;

public class TuningDialog extends Dialog {

    // 使用List<String>存储调名
    public List<String> notes = new ArrayList<>();
    public TuningAdapter pitchAdapter;
    public KeyAdapter keyAdapter;
    public RecyclerView recyclerView;
    public TextView pitchShow;
    public RecyclerView keyRecycler;
    public DynamicMusicDetailActivity mDetailActivity;
    /**
     * Only passed through: confirm copies it unchanged into the activity's initialPitch.
     */
    public String originalKey = "";
    public String tuningName = "";
    /**
     * Overwritten with the normalized key in normalizeTuning; the reduction button restores
     * currentKey and both highlights to this value.
     */
    public String initialTuning = "";

    /**
     * Starts as the constructor's newpitch unless normalizeTuning replaces it, then moves one list
     * entry per semitone step.
     */
    public String currentKey = "";
    /**
     * Only changed by the reduction button, which sets it to zero and then uses it to zero
     * pitchOffset and the activity's pitch.
     */
    public int baseOffset = 0;
    /**
     * Semitone shift; the buttons keep it within -6..6, while the constructor value is taken as
     * given.
     */
    public int pitchOffset = 0;
    /**
     * Position of currentKey in notes, or -1 when the key is not in the list.
     */
    public int noteIndex = 0;

    public TuningDialog(DynamicMusicDetailActivity activity, int themeResId, String key, String originalKey, String newpitch, int pitch, int baseOffset) {
        super(activity, themeResId);
        this.mDetailActivity = activity;
        tuningName = key;
        initialTuning = key;
        this.originalKey = originalKey;
        currentKey = newpitch;
        pitchOffset = pitch;
        this.baseOffset = baseOffset;
    }

    /**
     * Moves the second grid's highlight to notes[noteIndex] after a step. It is skipped while
     * tuningName is empty, and also when the key is unchanged, so the adapter is not redrawn.
     * Example: noteIndex 3 ("C") after one plus step is 4, so currentKey becomes "#C/bD".
     */
    private void refreshKey() {
        if (!tuningName.equals("")) {
            String key = notes.get(noteIndex);
            if (!key.equals(currentKey)) {
                currentKey = key;
                keyAdapter.setSelectedKey(key);
                keyAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tiaoyin_dialog_layout);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // 初始化调名数据
        notes.add("A");    // 0
        notes.add("#A/bB");    // 1
        notes.add("B");    // 2
        notes.add("C");    // 3
        notes.add("#C/bD");     // 4
        notes.add("D");     // 5
        notes.add("bE/#D");     // 6
        notes.add("E");    // 7
        notes.add("F");    // 8
        notes.add("bG/#F");     // 9
        notes.add("G");    // 10
        notes.add("bA/#G");     // 11


        recyclerView = findViewById(R.id.recycler_view);
        pitchShow = findViewById(R.id.tv_pitch_show);
        keyRecycler = findViewById(R.id.recycler_view1);

        // This must run before the indexOf below, since it can replace currentKey with the list
        // spelling; for example, "降E调" becomes "bE/#D", which indexOf finds at 6.
        normalizeTuning();

        // 用当前调名在列表中的索引作为起点
        noteIndex = notes.indexOf(currentKey);
        pitchShow.setText(pitchOffset + "");
        //初始化调性
        pitchAdapter = new TuningAdapter(getContext(), notes);
        // 设置默认选中的调名
        pitchAdapter.setSelectedTuning(tuningName);
        recyclerView.setAdapter(pitchAdapter);
        // 创建一个四列的网格布局管理器
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // 设置垂直方向滚动
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // 应用布局管理器
        recyclerView.setLayoutManager(layoutManager);
        int spacing = (int) getContext().getResources().getDimension(R.dimen.px15);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spacing, 0));
        // 设置选择监听
        pitchAdapter.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onSelected(int position, Object item, int viewType) {
                // A tap makes the tapped entry both the chosen and the resulting key and discards
                // any offset, so noteIndex restarts at the tapped position. keyAdapter is only
                // created further down in onCreate, but this callback runs on a later tap, by
                // which time it exists.
                String note = notes.get(position);
                tuningName = note;
                currentKey = note;
                // 同步编码布局到该原调
                keyAdapter.setSelectedKey(note);            // 先选中 currentKey
                keyAdapter.notifyDataSetChanged();      // 再刷新
                pitchOffset = 0;
                noteIndex=position;
                // 刷新
                pitchAdapter.setSelectedTuning(tuningName); // 先选中
                pitchAdapter.notifyDataSetChanged();    // 再刷新

                // Playback pitch is reset to zero to match the cleared offset; the number label is
                // refreshed only inside this check.
                if (mDetailActivity != null) {
                    mDetailActivity.applyPitch(0.0f);
                    mDetailActivity.pitch = 0;
                    pitchShow.setText(pitchOffset + "");
                }

            }
        });
        //初始化编码
        keyAdapter = new KeyAdapter(getContext(), notes);
        keyAdapter.setSelectedKey(currentKey); // 让编码默认高亮与 tuningName 一致
        keyRecycler.setAdapter(keyAdapter);
        // 创建一个四列的网格布局管理器
        LinearLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 4);
        // 设置垂直方向滚动
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        // 应用布局管理器
        keyRecycler.setLayoutManager(layoutManager1);
        keyRecycler.addItemDecoration(new ItemSpacingDecoration(spacing, 0));

        findViewById(R.id.tv_sure).setOnClickListener(clickListener);
        findViewById(R.id.tv_reduction).setOnClickListener(clickListener);
        findViewById(R.id.lin_pitch_jian).setOnClickListener(clickListener);
        findViewById(R.id.lin_pitch_jia).setOnClickListener(clickListener);
    }

    /**
     * 将输入调名规范为内部统一也就是（#C/bD、bA/#G……）格式
     */
    private void normalizeTuning() {

        // Maps labels such as "C调" or "升F调" onto the notes spelling and sets currentKey to the
        // same entry. An unmatched label leaves tuningName as given and keeps currentKey from the
        // constructor.
        switch (tuningName) {
            case "C调":
                tuningName = "C";
                currentKey = "C";
                break;

            case "D调":
                tuningName = "D";
                currentKey = "D";
                break;

            case "E调":
                tuningName = "E";
                currentKey = "E";
                break;

            case "F调":
                tuningName = "F";
                currentKey = "F";
                break;

            case "G调":
                tuningName = "G";
                currentKey = "G";
                break;

            case "A调":
                tuningName = "A";
                currentKey = "A";
                break;

            case "B调":
                tuningName = "B";
                currentKey = "B";
                break;

            case "降E调":
                tuningName = "bE/#D";
                currentKey = "bE/#D";
                break;

            case "降A调":
                tuningName = "bA/#G";
                currentKey = "bA/#G";
                break;

            case "升C调":
                tuningName = "#C/bD";
                currentKey = "#C/bD";
                break;

            case "升F调":
                tuningName = "bG/#F";
                currentKey = "bG/#F";
                break;

            case "降B调":
                tuningName = "#A/bB";
                currentKey = "#A/bB";
                break;

            default:
                // 未匹配则保持原样
                break;
        }

        // This runs for matched and unmatched labels alike, so reduction returns to whatever
        // tuningName holds at this point.
        initialTuning = tuningName;
    }

    /**
     * Writes pitchOffset to the number label and the activity's playback, then sets the title
     * label with currentKey; it is called after each plus or minus step.
     */
    private void updatePitchDisplay() {
        pitchShow.setText(pitchOffset + "");
        if (mDetailActivity != null) {
            mDetailActivity.applyPitch(pitchOffset);
            mDetailActivity.pitch = pitchOffset;
            pitchShow.setText(pitchOffset + "");
        }
        mDetailActivity.tvPitch.setText(getContext().getString(R.string.tiaoy)+"  " + currentKey);

    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClick(v);
        }
    };

    public void onViewClick(View v) {
        int id = v.getId();
        // Minus stops at -6. Each step lowers the offset by one semitone and moves noteIndex back
        // one, wrapping from 0 to 11; for example, "A" becomes "bA/#G". A starting index of -1
        // also lands on 11.
        if (id == R.id.lin_pitch_jian) {//减
            if (pitchOffset <= -6) return;
            pitchOffset--; // 仅维护半音数
            // noteIndex 只用于编码回退一位
            noteIndex--;
            if (noteIndex < 0) noteIndex = notes.size() - 1;

        } else if (id == R.id.lin_pitch_jia) {
            // 如果到达上限，禁止继续
            if (pitchOffset >= 6) return;
            // Plus stops at 6. noteIndex moves forward and wraps from 11 to 0, and it goes from -1
            // to 0 when the starting key was not found.
            pitchOffset++; // 仅维护半音数
            // noteIndex 只用于编码前进一位
            noteIndex++;
            if (noteIndex >= notes.size()) noteIndex = 0;

        } else if (id == R.id.tv_reduction) {//还原
            // Reduction returns currentKey and both highlights to initialTuning and zeroes the
            // offset and the playback pitch. It returns before refreshKey and updatePitchDisplay,
            // so the title label keeps only its prefix.
            currentKey = initialTuning;
            noteIndex = notes.indexOf(initialTuning);
            pitchAdapter.setSelectedTuning(initialTuning);
            pitchAdapter.notifyDataSetChanged();
            keyAdapter.setSelectedKey(initialTuning);
            keyAdapter.notifyDataSetChanged();
            mDetailActivity.tvPitch.setText(getContext().getString(R.string.tiaoy));
            if (mDetailActivity != null) {
                baseOffset = 0;
                mDetailActivity.applyPitch(0.0f);
                pitchOffset = baseOffset;
                mDetailActivity.pitch = baseOffset;
                pitchShow.setText(pitchOffset + "");
            }
            return;
        } else if (id == R.id.tv_sure) {//确定
            // Confirm rewinds playback and closes the dialog, then builds the title label. A
            // present key is shown with one space before it at zero offset and two spaces
            // otherwise; with no key, it shows the bare offset, or the prefix alone at zero.
            mDetailActivity.seekToStart();

            dismiss();
            if (!currentKey.equals("")&&pitchOffset==0) {
                mDetailActivity.tvPitch.setText(getContext().getString(R.string.tiaoy) + " " + currentKey );
            }else if (!currentKey.equals("")) {
                mDetailActivity.tvPitch.setText(getContext().getString(R.string.tiaoy) + "  " + currentKey );

            } else if( pitchOffset==0){
                mDetailActivity.tvPitch.setText(getContext().getString(R.string.tiaoy));
            }else {
                mDetailActivity.tvPitch.setText(getContext().getString(R.string.tiaoy) + " "+ pitchOffset);

            }
            // Hands the final state to the activity: the offset, the last chosen key, the
            // pass-through original key and the resulting key. It then applies the offset to
            // playback.
            mDetailActivity.pitch = pitchOffset;
            mDetailActivity.oldPitch = tuningName;      // 旧调
            mDetailActivity.initialPitch = originalKey; // 原调
            mDetailActivity.newPitch = currentKey;      // 当前选的调
            mDetailActivity.applyPitch(pitchOffset);
            return;
        } else {
            return;
        }
        // 升降调后同步编码与显示
        refreshKey();
        // Only the plus and minus branches reach here; refreshKey must run first so the title
        // label shows the stepped key.
        updatePitchDisplay();
    }


}
