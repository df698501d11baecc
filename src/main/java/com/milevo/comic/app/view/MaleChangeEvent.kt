/*
 * Event carrying a current MaleTypes value, MALE by default.
 */
package com.milevo.comic.app.view

import com.milevo.comic.app.models.MaleTypes

open class MaleChangeEvent {
    var current = MaleTypes.MALE
}
