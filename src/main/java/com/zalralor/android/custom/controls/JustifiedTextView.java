/*
 * Draws plain text by breaking it into word-boundary lines during measurement, then in onDraw
 * spreading each full line's words across the padded width. breakLines fills two parallel lists,
 * the line texts and whether each is justified. onMeasure sizes the view from their count, so new
 * text, colour or size appears only after reload() triggers a fresh layout.
 */
package com.zalralor.android.custom.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** JustifiedTextView
 * Shows text with each full line stretched to the view's width; a paragraph's last line stays left.
 */
public class JustifiedTextView extends View {

	private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * lines and justified are parallel lists: entry i of justified tells whether line i is
	 * stretched.
	 */
	private final List<String> lines = new ArrayList<String>();
	private final List<Boolean> justified = new ArrayList<Boolean>();
	private String text = "";

	public JustifiedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Text starts at 16 sp.
		setTextSize(16);
	}

	public void setText(String text) {
		// This only stores the text; reload() must be called to lay it out and draw it.
		this.text = text == null ? "" : text;
	}

	public void setTextColor(int color) {
		paint.setColor(color);
	}

	/** Size in sp. */
	public void setTextSize(int size) {
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
	}

	/** Lays the text out again with the current text, colour and size. */
	public void reload() {
		requestLayout();
		invalidate();
	}

	private void breakLines(int width) {
		lines.clear();
		justified.clear();
		for (String paragraph : text.split("\n")) {
			String line = "";
			// trim stops leading whitespace from producing an empty first word. An empty paragraph
			// still yields one empty line.
			for (String word : paragraph.trim().split("\\s+")) {
				String longer = line.isEmpty() ? word : line + " " + word;
				// A word always goes onto an empty line, even if it alone is wider than the width.
				if (!line.isEmpty() && paint.measureText(longer) > width) {
					lines.add(line);
					justified.add(true);
					line = word;
				} else {
					line = longer;
				}
			}
			lines.add(line);
			justified.add(false);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		breakLines(width - getPaddingLeft() - getPaddingRight());
		// Height is one font spacing per line plus vertical padding; resolveSize then applies the
		// parent's limits.
		int height = (int) Math.ceil(lines.size() * paint.getFontSpacing()) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		// ascent is negative, so subtracting it puts the first baseline just below the top
		// padding.
		float y = getPaddingTop() - paint.ascent();
		for (int i = 0; i < lines.size(); i++) {
			String[] words = lines.get(i).split(" ");
			if (!justified.get(i) || words.length < 2) {
				canvas.drawText(lines.get(i), getPaddingLeft(), y, paint);
			} else {
				// The space left after the letters is shared equally between the words. A width of
				// 300, letters of 240 and 4 words give 20 pixels per gap.
				float gap = (width - paint.measureText(lines.get(i).replace(" ", ""))) / (words.length - 1);
				float x = getPaddingLeft();
				for (String word : words) {
					canvas.drawText(word, x, y, paint);
					x += paint.measureText(word) + gap;
				}
			}
			y += paint.getFontSpacing();
		}
	}
}
