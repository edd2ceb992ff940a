/*
 * Text view that, after a text appearance is applied, reads a line height from that appearance and
 * sets it, unless a boolean theme attribute turns this off. resolveDimensionPixelSize is the
 * shared helper: it walks candidate attribute indices in order and follows theme-attribute
 * references.
 */
package app.lineheight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import styleables.Styleables;
import themes.ThemeAttributes;

/**
 * LINE HEIGHT TEXT VIEW
 *
 * Extended AppCompatTextView which applies the line height set in a TextAppearance
 */
public final class LineHeightTextView extends AppCompatTextView
{
  public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns the first non-negative pixel size among the given indices, tried in order, or -1 if
   * none yields one or no index is given. Example: with ids 1 and 2, if index 1 gives -1 then
   * index 2 is tried.
   */
  public static int resolveDimensionPixelSize(Context context, TypedArray attributeArray,
      int... attributeResourceIds)
  {
    int dimensionPixelSize = -1;
    int attributeResourceIdCount = attributeResourceIds.length;
    for (int i = 0; (i < attributeResourceIdCount) && (dimensionPixelSize < 0); i++) {
      int attributeResourceId = attributeResourceIds[i];
      TypedValue typedValue = new TypedValue();
      // A TYPE_ATTRIBUTE value is a reference to a theme attribute; its data holds that
      // attribute's id, which is resolved against the current theme.
      if (attributeArray.getValue(attributeResourceId, typedValue) && (typedValue.type == TypedValue.TYPE_ATTRIBUTE)) {
        Context resolvedContext = context;
        TypedArray resolvedArray = resolvedContext.getTheme().obtainStyledAttributes(new int[] { typedValue.data });
        dimensionPixelSize = resolvedArray.getDimensionPixelSize(0, -1);
        resolvedArray.recycle();
      } else {
        dimensionPixelSize = attributeArray.getDimensionPixelSize(attributeResourceId, -1);
      }
    }
    return dimensionPixelSize;
  }

  @Override
  public final void setTextAppearance(Context context, int resId)
  {
    super.setTextAppearance(context, resId);
    // The default of true means line height is still applied when the theme does not define this
    // attribute.
    if (ThemeAttributes.resolveBoolean(context, 2130969920, true)) {
      TypedArray textAppearance = context.getTheme().obtainStyledAttributes(resId, Styleables.textAppearance);
      // Index 1 is tried before index 2, and the array is recycled before setLineHeight runs.
      int dimensionPixelSize = resolveDimensionPixelSize(getContext(), textAppearance, 1, 2);
      textAppearance.recycle();
      if (dimensionPixelSize >= 0) {
        setLineHeight(dimensionPixelSize);
      }
    }
  }
}
