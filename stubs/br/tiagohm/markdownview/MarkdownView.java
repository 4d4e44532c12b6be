// Stand-in for MarkdownView (br.tiagohm.markdownview), not served on Maven Central: only the members this project
// calls (the view type, bound from a layout).
package br.tiagohm.markdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
