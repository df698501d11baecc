/*
 * Request with no fields of its own, sending only the BaseReq data.
 */
package com.milevo.comic.app.models

open class OnceLoginReq : BaseReq() {
}
