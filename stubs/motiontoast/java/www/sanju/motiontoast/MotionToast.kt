// Stand-in for the MotionToast library's MotionToast: shows a plain android.widget.Toast
// with "title: message" instead of the library's animated toast.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

class MotionToast {
    companion object {
        const val GRAVITY_BOTTOM = Gravity.BOTTOM

        // style and font are accepted as the library takes them; the plain Toast does not use them
        @JvmStatic
        fun darkColorToast(
            activity: Activity,
            title: String?,
            message: String,
            style: MotionToastStyle,
            position: Int,
            duration: Long,
            font: Typeface?
        ) {
            Toast.makeText(
                activity,
                "$title: $message",
                if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            ).apply { setGravity(position, 0, 0) }.show()
        }
    }
}
