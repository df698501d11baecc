/*
 * Declares an empty Koin module for the core package.
 */
package com.milevo.comic.app.core

import org.koin.dsl.module

val coreModule = module { }
