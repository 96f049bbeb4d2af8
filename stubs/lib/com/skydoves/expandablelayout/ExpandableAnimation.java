// Stand-in for ExpandableLayout (com.skydoves.expandablelayout), which no registry serves: how the second
// layout moves when it is shown.
package com.skydoves.expandablelayout;

public enum ExpandableAnimation {
    NORMAL, BOUNCE
}
