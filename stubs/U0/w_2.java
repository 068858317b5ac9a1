// Stand-in for Lottie's LottieDrawable: the drawable its contents invalidate.
package U0;

import android.graphics.drawable.Drawable;

public abstract class w_2 extends Drawable {
}
