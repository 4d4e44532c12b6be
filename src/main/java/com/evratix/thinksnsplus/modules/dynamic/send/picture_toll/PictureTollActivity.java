/*
 * Lets the user set one picture's charge and returns it to the caller with RESULT_OK. onCreate
 * starts on read charge and then restores any earlier choice. The confirm button builds the Toll
 * from the amount and the checked type.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.thinksnsplus.R;

/**
 * 设置一张图片的收费：查看收费（1000）或下载收费（1001）和金额，金额为 0 即不收费。
 * 旧设置从 intent 的 "oldtoll" 包里的 ImageBean 读，结果以 "toll_type" 包里的 Toll 返回。
 */
public class PictureTollActivity extends AppCompatActivity {

    public static final int TOLL_TYPE_READ = 1000;
    public static final int TOLL_TYPE_DOWNLOAD = 1001;
    public static final String BUNDLE_OLD_TOLL = "oldtoll";
    public static final String BUNDLE_TOLL_TYPE = "toll_type";

    private RadioGroup mRgTollType;
    private EditText mEtTollMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_toll);
        mRgTollType = findViewById(R.id.rg_toll_type);
        mEtTollMoney = findViewById(R.id.et_toll_money);
        mRgTollType.check(R.id.rb_toll_read);
        Bundle oldBundle = getIntent().getBundleExtra(BUNDLE_OLD_TOLL);
        ImageBean oldImage = oldBundle == null ? null : oldBundle.getParcelable(BUNDLE_OLD_TOLL);
        // Only a positive old type is restored; any positive value other than TOLL_TYPE_READ
        // selects download.
        if (oldImage != null && oldImage.getToll_type() > 0) {
            mRgTollType.check(oldImage.getToll_type() == TOLL_TYPE_READ ? R.id.rb_toll_read : R.id.rb_toll_download);
            mEtTollMoney.setText(String.valueOf(oldImage.getToll_monye()));
        }
        findViewById(R.id.tv_toll_sure).setOnClickListener(v -> finishWithToll());
    }

    private void finishWithToll() {
        String money = mEtTollMoney.getText().toString().trim();
        // An empty field means 0. Long.parseLong accepts only whole numbers and throws
        // NumberFormatException on text such as "1.5".
        long tollMoney = TextUtils.isEmpty(money) ? 0 : Long.parseLong(money);
        // An amount of 0 or less always yields type 0; "20" with read checked gives Toll(1000,
        // 20).
        int tollType = tollMoney <= 0 ? 0
                : mRgTollType.getCheckedRadioButtonId() == R.id.rb_toll_read ? TOLL_TYPE_READ : TOLL_TYPE_DOWNLOAD;
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TOLL_TYPE, new Toll(tollType, tollMoney));
        Intent intent = new Intent();
        // The Toll is wrapped in a Bundle that is itself stored under BUNDLE_TOLL_TYPE, so the
        // caller reads the bundle first and then the Toll inside it.
        intent.putExtra(BUNDLE_TOLL_TYPE, bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
