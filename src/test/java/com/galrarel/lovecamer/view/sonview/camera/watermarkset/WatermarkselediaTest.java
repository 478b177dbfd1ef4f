/*
 * Runs inside the camera prepared by CameraUse. It opens the watermark sheet and checks that its
 * tab titles are shown, then switches to one category's page. A tap on a grid cell must store that
 * template in "dqsyweark", mark only that cell and redraw the camera's watermark; the cell's edit
 * button must open the category's editor and remove the sheet. page and withText find a page by
 * its position argument and a view by its text.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.make.CameraUse;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * Choosing a watermark inside the camera.
 */
public class WatermarkselediaTest extends CameraUse {

    @Test
    public void theSheetListsTheTemplatesAChoiceRedrawsTheCameraMarkAndEditOpensItsEditor() {
        MakewatermarkActivity camera = openCamera();
        ImageView mark = camera.findViewById(R.id.markely);
        // The bitmap kept for comparison after the choice.
        Bitmap before = bitmap(mark);

        host.click(camera.findViewById(R.id.watermarkset));
        // The sheet is found by its fragment tag.
        Watermarkseledia sheet = (Watermarkseledia) camera.getSupportFragmentManager().findFragmentByTag("Watermarkseledia");
        assertTrue(host.screenTexts().containsAll(Arrays.asList(sheet.mTitleDataList)));
        host.click(withText(sheet.getView(), "工程建筑"));
        // Tab position 3 is the page that tapping "工程建筑" shows; its grid offers 10 templates.
        RecyclerView grid = page(sheet, 3);
        assertEquals(10, grid.getAdapter().getItemCount());
        // a tap while the grid is refreshed, before it is laid out again, is ignored
        View tapped = grid.findViewHolderForAdapterPosition(7).itemView;
        grid.getAdapter().notifyDataSetChanged();
        tapped.performClick();
        assertNotEquals("工程建筑-10", SharedUtil.getString("dqsyweark"));
        // Lets the grid lay out again before the tap that counts.
        host.settle();
        // the 8th template of the trade: 工程建筑-10
        host.click(grid.findViewHolderForAdapterPosition(7).itemView);

        assertEquals("工程建筑-10", SharedUtil.getString("dqsyweark"));
        // only its cell is marked, with the edit button
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Cells are compared by adapter position, not child index, because the two need not
            // match once views are reused.
            boolean chosen = grid.getChildAdapterPosition(cell) == 7;
            assertEquals(chosen, cell.findViewById(R.id.ry).isSelected());
            assertEquals(chosen, cell.findViewById(R.id.editwk).isShown());
        }
        // the camera's watermark is redrawn: the trade's card, taller than the default one
        assertNotSame(before, bitmap(mark));
        // The trade's card is taller than the one drawn before.
        assertTrue(bitmap(mark).getHeight() > before.getHeight());

        host.click(grid.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.editwk));
        assertTrue(host.top() instanceof Editwatermarkc1Activity);
        // Opening the editor dismisses the sheet.
        assertFalse(sheet.isAdded());
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The grid of the sheet's page at the tab position. */
    private static RecyclerView page(Watermarkseledia sheet, int position) {
        // Pages are matched by their "position" argument, not by their order in the fragment
        // manager.
        for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
            if (page.requireArguments().getInt("position") == position) {
                return page.requireView().findViewById(R.id.rewatermark);
            }
        }
        // Fails the test when no page has that position.
        throw new AssertionError("no page " + position);
    }

    private static View withText(View view, String text) {
        // contentEquals compares the text's characters whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first, returning the first match; null when nothing in the tree has the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
