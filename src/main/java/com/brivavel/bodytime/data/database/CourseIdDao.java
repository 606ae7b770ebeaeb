package com.brivavel.bodytime.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivavel.bodytime.data.CourseId;

import java.util.List;

/**
 * The LiveData query runs on Room's background executor. Insert runs on the calling thread.
 */
@Dao
public interface CourseIdDao {
    /**
     * Ids of the courses already opened; the LiveData follows every insert.
     */
    @Query("SELECT courseId FROM course_ids")
    LiveData<List<String>> getCourseIds();

    /**
     * Must run off the main thread. A course opened again keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CourseId courseId);
}
