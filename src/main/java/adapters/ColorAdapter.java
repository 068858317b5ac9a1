/*
 * Binds each colour string of items to a swatch view, drawn as an oval or a rectangle by
 * shapeType, and outlines the one equal to selected. Click handling goes to a ClickDispatcher
 * created for each view holder, so the adapter itself only draws. Whatever changes selected or
 * shapeType must have the rows rebound before the swatches change.
 */
package adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drateria.englishtoodiadictionary.R;

import java.util.ArrayList;

import colors.ColorUtils;
import shapes.ShapeType;
import ui.listeners.ClickDispatcher;

/** Colour swatches of the theme picker; a click selects one (ClickDispatcher's colour branch). */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> items;
    public ShapeType shapeType;
    // The selected colour, null until a swatch is clicked.
    public String selected;

    public ColorAdapter(ArrayList<String> items) {
        this.items = items;
    }

    public ColorAdapter getAdapter() {
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_swatch, parent, false);
        view.setOnClickListener(new ClickDispatcher(5, this));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        String color = items.get(position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(shapeType == ShapeType.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry of items must be a colour such as #RRGGBB.
        swatch.setColor(Color.parseColor(color));
        // The selected swatch is outlined in the text colour.
        if (color.equals(selected)) {
            // 3 dp in pixels, truncated: a density of 2.75 gives 8.25, so the stroke is 8 pixels.
            int width = (int) (3 * view.getResources().getDisplayMetrics().density);
            swatch.setStroke(width, ColorUtils.resolveColor(view.getContext(), android.R.attr.textColorPrimary));
        }
        view.setBackground(swatch);
        // Holders are reused, so the tag is rewritten on every bind to the position now shown.
        view.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
