/*
 * Plain holder for what a comment relates to: id strings, a type and nullable detail objects, all
 * null until assigned.
 */
package com.milevo.comic.app.models

class CommentRelationInfo {
    var id: String? = null
    var relationId: String? = null
    var type: String? = null
    var comicInfo: ComicDetailsInfo? = null
    var plazaLabelInfo: PlazaLabel? = null
    var commentInfo: CommentInfo? = null
    var booklistLabelInfo: BooklistLabel? = null
    var name: String? = null
}
