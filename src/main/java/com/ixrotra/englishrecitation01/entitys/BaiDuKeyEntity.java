package com.ixrotra.englishrecitation01.entitys;

/**
 * A translation key entry; the app only names the type, in ThreeMainView.
 */
public class BaiDuKeyEntity {
}
