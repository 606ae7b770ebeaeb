/*
 * Dagger factory that constructs FetchCoursesUseCase around a CourseRepository. Each get() pulls
 * the repository from its provider and builds a new use case; newInstance does the same from a
 * repository the caller already holds.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FetchCoursesUseCase_Factory implements Factory<FetchCoursesUseCase> {
  /**
   * Supplies the repository when get() runs.
   */
  private final Provider<CourseRepository> repositoryProvider;

  public FetchCoursesUseCase_Factory(Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCoursesUseCase get() {
    // A new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCoursesUseCase_Factory create(Provider<CourseRepository> repositoryProvider) {
    return new FetchCoursesUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path.
   */
  public static FetchCoursesUseCase newInstance(CourseRepository repository) {
    return new FetchCoursesUseCase(repository);
  }
}
