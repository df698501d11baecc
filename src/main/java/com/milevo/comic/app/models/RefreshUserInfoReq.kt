/*
 * Request type that adds no fields of its own to BaseReq.
 */
package com.milevo.comic.app.models

open class RefreshUserInfoReq : BaseReq()
