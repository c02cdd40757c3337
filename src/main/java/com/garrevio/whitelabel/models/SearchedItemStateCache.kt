/*
 * Keeps only the latest flag passed to onSearchedItemClicked in a BehaviorSubject; reads before
 * any call return false.
 */
package com.garrevio.whitelabel.models

import rx.subjects.BehaviorSubject

class SearchedItemStateCache {

    private val itemSubject = BehaviorSubject.create<Boolean>()

    fun onSearchedItemClicked(clicked: Boolean) {
        itemSubject.onNext(clicked)
    }

    fun searchedItemDetailsWereDisplayed(): Boolean {
        return itemSubject.value ?: false
    }
}
