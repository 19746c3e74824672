/*
 * Shows a list of round colour swatches, one per entry in colors, and marks the theme index saved
 * in shared preferences with a tick and a pulse animation. The constructor sizes every swatch from
 * the screen width. onBindViewHolder reads the saved "ThemeColor" value on each bind, so a newly
 * saved choice appears once the list is rebound. Taps on a swatch go through ThemeRowClickListener
 * to listener, along with the swatch position.
 */
package app.convert.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

import app.databinding2.CardItemBinding;
import app.media.util.AppConstants;
import app.media.util.MediaUtils;
import app.media.util.PathPrefs;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    public final Context context;
    /**
     * Only its length is read here. It fixes the number of swatches at 12, which matches the
     * switch cases 0 to 11 in onBindViewHolder.
     */
    public int[] colors = new int[]{R.color.primary_dark_grey, R.color.primary_dark_pink, R.color.primary_dark_indigo, R.color.primary_dark_red, R.color.primary_dark_lime, R.color.primary_dark_orange, R.color.primary_dark_yellow, R.color.primary_dark_green, R.color.primary_dark_purple, R.color.primary_dark_teal, R.color.primary_dark_blue, R.color.primary_dark_brown};
    /**
     * This is the side of each square swatch in pixels, set to 14% of the screen width. On a
     * 1080-pixel-wide screen, 1080 * 14 / 100 gives 151 after integer division.
     */
    public int cellSize;
    public ThemeClickListener listener;
    public int screenWidth;

    public interface ThemeClickListener {
        void onItemClick(View view, int i);
    }


    public ThemeAdapter(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        context.getResources().getStringArray(R.array.colors);
        MediaUtils.instance.getScreenHeight(context);
        this.screenWidth = MediaUtils.instance.getScreenWidth(context);
        this.cellSize = (this.screenWidth * 14) / 100;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ViewDataBinding viewDataBinding = holder.binding;
        CardItemBinding rowThemeListBinding = (CardItemBinding) viewDataBinding;
        // The preferences are opened on every bind and also stored in PathPrefs.prefs, so after
        // any bind that shared field refers to this preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("videoToMp3Convertor", 0);
        PathPrefs.prefs = sharedPreferences;
        if (sharedPreferences == null)
            Intrinsics.throwNpe();
        // The stored value must parse as an int, which is the index of the chosen swatch.
        // AppConstants.defaultQuality is used when nothing is stored, and it too must parse.
        String str = sharedPreferences.getString("ThemeColor", AppConstants.defaultQuality);
        if (str == null)
            Intrinsics.throwNpe();
        int position2 = Integer.parseInt(str);
        // the currently selected theme is marked with a tick
        if (position == position2) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulse);
            if (rowThemeListBinding == null)
                Intrinsics.throwNpe();
            rowThemeListBinding.cardView.startAnimation(animation);
            rowThemeListBinding.imageView.setImageResource(R.drawable.ic_action_tick_white);

        } else {

            // Resource 0 clears any tick that a recycled holder still shows from an earlier
            // selected row.
            if (rowThemeListBinding == null)
                Intrinsics.throwNpe();
            rowThemeListBinding.imageView.setImageResource(0);
        }
        // The colour defaults to grey. Each position from 0 to 11 gets its own colour, so a
        // position is tied to the theme index the preference stores.
        int color = ContextCompat.getColor(context, R.color.primary_grey);
        switch (position) {
            case 0:
                color = ContextCompat.getColor(context, R.color.primary_grey);
                break;
            case 1:
                color = ContextCompat.getColor(context, R.color.primary_pink);
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.primary_indigo);
                break;
            case 3:
                color = ContextCompat.getColor(context, R.color.primary_red);
                break;
            case 4:
                color = ContextCompat.getColor(context, R.color.primary_lime);
                break;
            case 5:
                color = ContextCompat.getColor(context, R.color.primary_orange);
                break;
            case 6:
                color = ContextCompat.getColor(context, R.color.primary_yellow);
                break;
            case 7:
                color = ContextCompat.getColor(context, R.color.primary_green);
                break;
            case 8:
                color = ContextCompat.getColor(context, R.color.primary_purple);
                break;
            case 9:
                color = ContextCompat.getColor(context, R.color.primary_teal);
                break;
            case 10:
                color = ContextCompat.getColor(context, R.color.primary_blue);
                break;
            case 11:
                color = ContextCompat.getColor(context, R.color.primary_brown);
                break;
        }
        rowThemeListBinding.cardView.setCardBackgroundColor(color);
        MaterialCardView materialCardView = rowThemeListBinding.cardView;
        Intrinsics.checkExpressionValueIsNotNull(materialCardView, "rowThemeListBinding.card");
        // A radius of half the side turns the square card into a circle, for example 151 / 2 =
        // 75.5.
        materialCardView.setRadius((float) cellSize / 2);
        // Each bind attaches a fresh listener that carries this swatch's position.
        rowThemeListBinding.cardView.setOnClickListener(new ThemeRowClickListener(this, position));
        FrameLayout frameLayout = rowThemeListBinding.cardView;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "rowThemeListBinding.card");
        // Width and height are both overwritten with cellSize, and requestLayout makes the new
        // size take effect, so every swatch is the same square.
        frameLayout.getLayoutParams().width = cellSize;
        frameLayout = rowThemeListBinding.cardView;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "rowThemeListBinding.card");
        frameLayout.getLayoutParams().height = cellSize;
        rowThemeListBinding.cardView.requestLayout();
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // The row view's id equals its adapter position.
        view.setId(position);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View mview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_theme_list, parent, false);
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return new ViewHolder(mview);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.binding = DataBindingUtil.bind(view);
        }
    }



}
