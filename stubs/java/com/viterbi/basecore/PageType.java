// Stand-in for the com.viterbi basecore library (not served): the app's four main pages.
package com.viterbi.basecore;

public enum PageType {
    ONE, TWO, THREE, MY
}
