/*
 * Closed set of four load states; only success carries data, the fetched list and its video URL.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

sealed interface StatusServiceSkillIntroduce {
    object loading : StatusServiceSkillIntroduce
    object error : StatusServiceSkillIntroduce
    object empty : StatusServiceSkillIntroduce

    data class success(val list: List<Introduce> = listOf(), val vdoURL: String = "") :
        StatusServiceSkillIntroduce
}
