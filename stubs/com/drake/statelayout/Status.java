// Stand-in for the com.drake statelayout library (the states a StateLayout can show), written for
// this project.
package com.drake.statelayout;

public enum Status {
    EMPTY, CONTENT
}
