// Stand-in for link_builder (this project's modified copy of com.klinkerapps:link_builder; the 2.0.5 on Maven Central
// lacks link metadata and the two-argument listeners): only the members this project calls.
package com.klinker.android.link_builder;

/** A piece of text to turn into a clickable span, with its colours and listeners. */
public class Link {

    /** Called with the clicked text and the link's metadata. */
    public interface OnClickListener {
        void onClick(String clickedText, LinkMetadata metadata);
    }

    /** Called with the long-pressed text and the link's metadata. */
    public interface OnLongClickListener {
        void onLongClick(String clickedText, LinkMetadata metadata);
    }

    final String text;
    int textColor;
    int textColorOfHighlightedLink;
    float highlightAlpha = .20f;
    boolean underlined = true;
    LinkMetadata linkMetadata;
    OnClickListener clickListener;
    OnLongClickListener longClickListener;

    public Link(String text) {
        this.text = text;
    }

    /** 0 keeps the text view's link colour. */
    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Text colour while the link is pressed; 0 keeps the normal colour. */
    public Link setTextColorOfHighlightedLink(int textColorOfHighlightedLink) {
        this.textColorOfHighlightedLink = textColorOfHighlightedLink;
        return this;
    }

    /** Alpha of the text colour used as background while the link is pressed. */
    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setLinkMetadata(LinkMetadata linkMetadata) {
        this.linkMetadata = linkMetadata;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Link setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }
}
