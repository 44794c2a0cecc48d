// Stand-in for the com.viterbi base library (not served): the presenter marker type.
package com.viterbi.common.base;

public interface IBasePresenter {
}
