// Stand-in for UltimateBarX's BarBackground, written from the app's callers: the bar's colour
// (null = leave the window's colour as it is).
package com.zackratos.ultimatebarx.ultimatebarx.bean

class BarBackground {
    var color: Int? = null
}
