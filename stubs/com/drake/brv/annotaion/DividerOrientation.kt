// Stand-in for the com.drake brv library (DividerOrientation), written for this project.
package com.drake.brv.annotaion

/** Where a divider goes: VERTICAL between columns, HORIZONTAL between rows, GRID both. */
enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
