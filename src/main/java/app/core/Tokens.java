/*
 * Shared layout and typography constants: text sizes in sp, float spacings, corner radius, icon
 * size and stroke width, a maximum line count, and a packed alpha value. background holds a
 * FontWeight, assigned medium in the static block.
 */
package app.core;

public abstract class Tokens {
   public static final long subtitleSize = NodeUtils.sp(20);
   public static final HorizontalAlignment defaultTextStyle = AppHelper.HORIZONTAL_CENTER;
   public static final long dividerAlpha = NodeUtils.pack(0.1F, 4294967296L);
   public static final float iconSize = 24.0F;
   public static final int maxLines = 5;
   public static final float cornerRadius = 8.0F;
   public static final long titleSize = NodeUtils.sp(14);
   public static final FontWeight background;
   public static final float titleSpacing = 12.0F;
   public static final float itemSpacing = 8.0F;
   public static final float strokeWidth = 1.0F;

   static {
      background = FontWeight.medium;
   }
}
