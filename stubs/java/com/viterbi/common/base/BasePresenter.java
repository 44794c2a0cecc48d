// Stand-in for the com.viterbi base library (not served): the presenter of screens that load nothing.
package com.viterbi.common.base;

public class BasePresenter implements IBasePresenter {
}
