// Stand-in for the MotionToast library's MotionToastStyle: only the styles the app uses.
package www.sanju.motiontoast

enum class MotionToastStyle { SUCCESS, ERROR, WARNING }
