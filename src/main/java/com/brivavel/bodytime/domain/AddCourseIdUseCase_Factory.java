/*
 * Dagger factory for AddCourseIdUseCase that takes a CourseRepository from its provider on each
 * get() and passes it to the use case constructor. create wraps a provider, while newInstance
 * builds directly from a repository already in hand.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AddCourseIdUseCase_Factory implements Factory<AddCourseIdUseCase> {
  /**
   * Repository handed to each new use case.
   */
  private final Provider<CourseRepository> repositoryProvider;

  public AddCourseIdUseCase_Factory(Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCourseIdUseCase get() {
    // Each call constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static AddCourseIdUseCase_Factory create(Provider<CourseRepository> repositoryProvider) {
    return new AddCourseIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case without going through a provider.
   */
  public static AddCourseIdUseCase newInstance(CourseRepository repository) {
    return new AddCourseIdUseCase(repository);
  }
}
